/*
 * Adapts several callbacks to one Function1 by storing a target and a kind, then choosing the
 * behaviour for that kind on each invoke. Kinds 0 and 1, and any kind other than 0 to 2, cast the
 * target and the argument and pass them to a static helper. Kind 2 handles a Play Games
 * authentication result.
 */
package app.ads

import androidx.media3.common.a0_2
import androidx.media3.common.z_2
import app.games.PlayGamesSignIn
import app.image.ErrorCode
import app.image.ErrorMessages
import com.google.android.gms.games.AuthenticationResult
import com.google.android.gms.games.PlayGames
import com.inmobi.media.S5
import com.ogury.ad.OguryBidTokenListener
import com.ogury.ad.OguryBidTokenProvider
import com.ogury.ad.internal.h
import com.ogury.ad.internal.j4_2
import kotlin.collections.d
import org.json.JSONObject

class DispatchFunction(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (this.kind) {
            0 -> return OguryBidTokenProvider.a(this.target as OguryBidTokenListener, value as String?)
            1 -> return j4_2.a(this.target as j4_2, value as h?)
            2 -> {
                // A null result returns Unit without completing the sign-in. A target or argument
                // of the wrong type throws ClassCastException.
                val result = value as AuthenticationResult?
                if (result != null) {
                    val signIn: PlayGamesSignIn = this.target as PlayGamesSignIn
                    if (result.isAuthenticated) {
                        PlayGames.getPlayersClient(signIn.host.activity).getCurrentPlayer().addOnSuccessListener(z_2(d(signIn, 1), 22)).addOnFailureListener(a0_2(signIn, 25))
                    } else {
                        // A result that is not authenticated completes the sign-in at once with
                        // the authentication error message and an empty string, and the player is
                        // not fetched.
                        signIn.complete(ErrorMessages.forCode(ErrorCode.FailedToAuthenticate), "")
                    }
                }
                return Unit
            }
            else -> return S5.a(this.target as S5, value as JSONObject?)
        }
    }
}
