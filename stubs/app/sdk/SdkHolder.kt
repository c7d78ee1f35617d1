// Stand-in for the maker's deep-link service client: builds short links and resolves them locally.
package app.sdk

import android.content.Context
import android.net.Uri
import app.link.DynamicLinkResult
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class SdkHolder private constructor(context: Context) {
    private val links = context.getSharedPreferences("dynamic_links", Context.MODE_PRIVATE)

    /** A short link https://link.localhost/<code> for [link]; the same link gets the same code. */
    fun buildShortLink(link: String): Task<DynamicLinkResult> {
        val code = Integer.toHexString(link.hashCode())
        links.edit().putString(code, link).apply()
        return Tasks.forResult(DynamicLinkResult(Uri.parse("https://$HOST/$code"), Uri.parse(link)))
    }

    /** Resolves a short link made by [buildShortLink]; any other link fails. */
    fun getDynamicLink(dynamicLink: String): Task<DynamicLinkResult> {
        val shortLink = Uri.parse(dynamicLink)
        val link = links.getString(shortLink.lastPathSegment ?: "", null)
        return if (shortLink.host == HOST && link != null) {
            Tasks.forResult(DynamicLinkResult(shortLink, Uri.parse(link)))
        } else {
            Tasks.forException(IllegalArgumentException("Unknown dynamic link: $dynamicLink"))
        }
    }

    companion object {
        private const val HOST = "link.localhost"

        /** The links live in the app's preferences, so every instance sees the same ones. */
        @JvmStatic
        fun getInstance(context: Context): SdkHolder = SdkHolder(context.applicationContext)
    }
}
