package com.app.browser

import android.os.CountDownTimer

// The red-packet countdown: each tick shows the time left, the end shows the idle text.
// startCountDown passes the length and the tick twice; the timer runs on the first pair.
class CountDownTimerImpl(
    private val fragment: BrowserHomeFragment,
    millisInFuture: Long,
    countDownInterval: Long,
    totalMillis: Long,
    tickMillis: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) = fragment.setTimer(millisUntilFinished)

    override fun onFinish() = fragment.setTimer(0)
}
