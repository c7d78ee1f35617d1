// Stand-in for the deep-link service's result: a short link and the link it stands for.
package app.link

import android.net.Uri

class DynamicLinkResult(val shortLink: Uri, val link: Uri)
