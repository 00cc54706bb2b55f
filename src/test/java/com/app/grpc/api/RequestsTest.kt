/*
 * Calls the request classes through answerOf under StandInRule and casts the answer: task lists by
 * category and by type, grants that change the next list, a user update, banners and shortcuts.
 * The last test stops the rule's server and expects a Throwable as the answer.
 */
package com.app.grpc.api

import com.app.contant.Constants
import com.app.sdk.rpc.*
import com.app.server.StandInRule
import com.app.server.answerOf
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RequestsTest {
    @get:Rule
    val standIn = StandInRule()

    private fun tasksOfType(type: TaskType) =
        (answerOf<TaskListReply> { RequestTask().getTaskByType(type, it) } as TaskListReply).tasksList

    /**
     * Grants the task with its own id and coin, marked as a task grant.
     */
    private fun grant(task: Task) = answerOf<Any> { RequestGrant().grant(task.id, Constants.ISTASK, task.coin, it) }

    @Test
    fun tasksComeByCategoryAndByType() {
        val newbie = answerOf<TaskListReply> { RequestTask().getTaskByCategory(TaskCategory.Newbie, it) } as TaskListReply
        assertEquals(listOf(1L, 2L), newbie.tasksList.map { it.id })
        assertEquals(listOf(6L), tasksOfType(TaskType.AdReward).map { it.id })
    }

    @Test
    fun grantShowsInTheNextTaskList() {
        val redPacket = tasksOfType(TaskType.RedPacket).single()
        assertFalse(redPacket.finished)
        // One red packet grant raises its daily finished count to 1, and a check-in grant marks
        // check-in finished.
        grant(redPacket)
        assertEquals(1, tasksOfType(TaskType.RedPacket).single().dailyFinishedCount)

        grant(tasksOfType(TaskType.CheckIn).single())
        assertTrue(tasksOfType(TaskType.CheckIn).single().finished)
    }

    @Test
    fun updatedUserBannersOfTheTypeAndShortcutsComeFromTheStore() {
        val user = answerOf<User> { RequestUpdateUser().updateUser("新名字", it) } as User
        assertEquals("新名字", user.nickname)
        assertEquals(42L, user.id)
        val banners = answerOf<BannerListReply> { BannerRequest().get(1, it) } as BannerListReply
        val shortcuts = answerOf<ShortcutListReply> { RequestShortcut().getShortcuts(it) } as ShortcutListReply
        assertEquals("https://img.app.example/guide.png", banners.bannersList.single().image)
        assertEquals(listOf("mfkd://high_task", "https://novel.app.example/"), shortcuts.shortcutsList.map { it.url })
    }

    @Test
    fun stoppedServerReachesOnError() {
        // Stopping the server makes the next request answer with a Throwable.
        standIn.server.stop()
        assertTrue(answerOf<TaskListReply> { RequestTask().getTaskByType(TaskType.CheckIn, it) } is Throwable)
    }
}
