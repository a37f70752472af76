/*
 * Stand-in for the Google account provider of Google Play services behind the served
 * androidx.credentials CredentialManager, which can't be had here: it answers a request for a
 * Google ID token with one for a single local account. The manifest names it under
 * androidx.credentials.CREDENTIAL_PROVIDER_KEY, where CredentialManager looks for a provider.
 */
package localaccount

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.CancellationSignal
import android.os.IBinder
import android.util.Base64
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import org.json.JSONObject
import java.util.concurrent.Executor

class LocalGoogleAccountProvider(@Suppress("UNUSED_PARAMETER") context: Context) : CredentialProvider {

    override fun isAvailableOnDevice() = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        val option = request.credentialOptions.filterIsInstance<GetGoogleIdOption>().firstOrNull()
        if (option == null) {
            executor.execute { callback.onError(NoCredentialException("No Google ID token was asked for.")) }
            return
        }
        // An unsigned JWT naming the account, for the app's server client id.
        val claims = JSONObject().put("sub", ACCOUNT_ID).put("email", EMAIL).put("name", NAME)
            .put("aud", option.serverClientId)
        val idToken = listOf("""{"alg":"none"}""", claims.toString()).joinToString(".", postfix = ".") {
            Base64.encodeToString(it.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        }
        val credential = GoogleIdTokenCredential.Builder()
            .setId(EMAIL).setIdToken(idToken).setDisplayName(NAME).build()
        executor.execute { callback.onResult(GetCredentialResponse(credential)) }
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) {
        executor.execute { callback.onError(CreateCredentialUnsupportedException("This account can't be created.")) }
    }

    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) {
        executor.execute { callback.onResult(null) }
    }

    private companion object {
        const val ACCOUNT_ID = "local-account"
        const val EMAIL = "reader@localhost"
        const val NAME = "Local Reader"
    }
}

/** The manifest entry that carries the provider's name; it is never bound. */
class LocalGoogleAccountService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
