package app.comments

import cn.b
import cn.v_2

/**
 * Every session value is exposed as a v_2, never as a plain value.
 */
interface SessionProvider {
    fun getUserId(): v_2<String>
    fun getSessionToken(): v_2<String>
    fun getLimit(): v_2<Int>
    fun getFlag(): v_2<Boolean>
    fun getDeviceId(): v_2<String>
    fun getSessionBinding(enabled: Boolean): b
}
