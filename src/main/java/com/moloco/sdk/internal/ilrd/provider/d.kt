package com.moloco.sdk.internal.ilrd.provider

import app.guru.system.GuruActivity
import core.PrefDelegate

/**
 * GuruActivity's method-channel provider (R8 name; mode 4, the one the program builds): the Application's
 * main channel.
 */
class d(private val target: Any, private val mode: Int) : () -> Any? {
    override fun invoke(): Any? = ((target as GuruActivity).application as PrefDelegate).channel.value
}
