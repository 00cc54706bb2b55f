package com.app.route

/**
 * Inherits LoginInterceptor's check unchanged, so a stored user is required first.
 */
class RewardVideoInterceptor : LoginInterceptor()
