package com.app.route

/**
 * The reward video needs a signed-in user too: the same rule as LoginInterceptor.
 */
class RewardVideoInterceptor : LoginInterceptor()
