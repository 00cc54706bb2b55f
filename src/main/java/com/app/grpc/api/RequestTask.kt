/*
 * Fetches task lists with the stored token, filtered either by category or by type, with each
 * reply delivered to cb on the main thread.
 */
package com.app.grpc.api

import com.app.grpc.CallBack
import com.app.sdk.rpc.TaskCategory
import com.app.sdk.rpc.TaskListReply
import com.app.sdk.rpc.TaskListRequest
import com.app.sdk.rpc.TaskType

class RequestTask {
    fun getTaskByCategory(category: TaskCategory, cb: CallBack<TaskListReply>) {
        // Only the category is set; the type stays at its default in the request.
        Backend.get().tasks(Backend.token(), TaskListRequest.newBuilder().setCategory(category).build()).answer(cb)
    }

    fun getTaskByType(type: TaskType, cb: CallBack<TaskListReply>) {
        // Only the type is set; the category stays at its default in the request.
        Backend.get().tasks(Backend.token(), TaskListRequest.newBuilder().setType(type).build()).answer(cb)
    }
}
