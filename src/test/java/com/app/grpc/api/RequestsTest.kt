package com.app.grpc.api

import com.app.contant.Constants
import com.app.sdk.rpc.BannerListReply
import com.app.sdk.rpc.ShortcutListReply
import com.app.sdk.rpc.TaskCategory
import com.app.sdk.rpc.TaskListReply
import com.app.sdk.rpc.TaskType
import com.app.sdk.rpc.User
import com.app.server.StandInRule
import com.app.server.answerOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RequestsTest {
    @get:Rule
    val standIn = StandInRule()

    private fun tasksOfType(type: TaskType) =
        (answerOf<TaskListReply> { RequestTask().getTaskByType(type, it) } as TaskListReply).tasksList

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

        answerOf<Any> { RequestGrant().grant(redPacket.id, Constants.ISTASK, redPacket.coin, it) }
        assertEquals(1, tasksOfType(TaskType.RedPacket).single().dailyFinishedCount)

        val checkIn = tasksOfType(TaskType.CheckIn).single()
        answerOf<Any> { RequestGrant().grant(checkIn.id, Constants.ISTASK, checkIn.coin, it) }
        assertTrue(tasksOfType(TaskType.CheckIn).single().finished)
    }

    @Test
    fun updatedUserCarriesTheNewNickname() {
        val user = answerOf<User> { RequestUpdateUser().updateUser("新名字", it) } as User

        assertEquals("新名字", user.nickname)
        assertEquals(42L, user.id)
    }

    @Test
    fun bannersOfTheTypeAndShortcuts() {
        val banners = answerOf<BannerListReply> { BannerRequest().get(1, it) } as BannerListReply
        val shortcuts = answerOf<ShortcutListReply> { RequestShortcut().getShortcuts(it) } as ShortcutListReply

        assertEquals("https://img.app.example/guide.png", banners.bannersList.single().image)
        assertEquals(listOf("mfkd://high_task", "https://novel.app.example/"), shortcuts.shortcutsList.map { it.url })
    }

    @Test
    fun stoppedServerReachesOnError() {
        standIn.server.stop()

        assertTrue(answerOf<TaskListReply> { RequestTask().getTaskByType(TaskType.CheckIn, it) } is Throwable)
    }
}
