/*
 * Lets a user sign in with a Google account through Credential Manager, trades the Google ID token
 * for a Firebase Auth session, and then lists, adds, edits and deletes that user's notes under
 * Notes/<uid> in Firebase Realtime Database. Sign-in runs launchCredentialManager, then
 * handleSignIn, then firebaseAuthWithGoogle, then updateUI. updateUI attaches a lasting listener
 * that refills the shared noteList and redraws the adapter. The dialogs write only to the database
 * and never touch noteList directly, so their changes appear in the list when that listener fires
 * again. An interstitial ad is preloaded unless a removal flag is stored, and it is shown after a
 * new note is saved.
 */
package com.garrerix.kbible

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.Credential
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.common.SignInButton
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import com.garrerix.kbible.Adapter.NoteAdapter
import com.garrerix.kbible.Model.Note
import com.garrerix.kbible.Util.RecyclerTouchListener
import com.satyajit.thespotsdialog.SpotsDialog

import java.util.HashMap

import kotlinx.coroutines.launch

class GoogleSignActivity : AppCompatActivity() {
    lateinit var mAuth: FirebaseAuth
    private lateinit var adapter: NoteAdapter
    private lateinit var credentialManager: CredentialManager
    private lateinit var request: GetCredentialRequest
    private lateinit var dialog: SpotsDialog
    /**
     * Written only by showNoteDialog, with the push id of the last note it created; the long-click
     * handler declares its own local key and leaves this field alone.
     */
    var key: String? = null
    /**
     * Root of all notes; each user's notes live at Notes/<uid>/<pushKey>, and every read and write
     * below builds that path from the current Firebase user.
     */
    lateinit var notesDB: DatabaseReference
    /**
     * Null until loadAd succeeds, and reset to null after the ad is dismissed or fails to show.
     * Since loadAd runs only from onCreate, each activity instance shows at most one interstitial.
     */
    var interstitialAd: InterstitialAd? = null
    // The list's one lasting listener and the query it hears, replaced by each updateUI.
    private var notesQuery: Query? = null
    private var notesListener: ValueEventListener? = null

    /**
     * Declared as List but created as an ArrayList. The same instance is given to NoteAdapter and
     * mutated in updateUI through a cast, so the adapter sees every refill without being handed a
     * new list.
     */
    private val noteList: List<Note> = ArrayList()
    private lateinit var signInButton: SignInButton
    private lateinit var recyclerView: RecyclerView
    private lateinit var buttonAddNote: FloatingActionButton

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_google_sign_in)

        // Built once and reused: onOptionsItemSelected shows it before signOut, and signOut's
        // coroutine dismisses it.
        dialog = SpotsDialog.Builder().setContext(this).setMessage("Signing out...").build() as SpotsDialog

        // With no stored value the default is returned and ads load; any non-empty value stored
        // under this key skips loading, so interstitialAd stays null.
        val removeAd = this.getSharedPreferences("MYPREFS", Context.MODE_PRIVATE)
            .getString(getString(R.string.admob_remove_key), "")
        if (removeAd!!.isEmpty()) {
            loadAd()
        }
        val myToolbar: Toolbar = findViewById(R.id.my_toolbar)
        setSupportActionBar(myToolbar)
        supportActionBar!!.title = "Note"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.elevation = 0.0F
        myToolbar.setNavigationOnClickListener { finish() }

        // Initialize Firebase Auth
        mAuth = FirebaseAuth.getInstance()
        signInButton = findViewById(R.id.google_sign_in_button)

        signInButton.setOnClickListener { launchCredentialManager() }

        recyclerView = findViewById(R.id.notes_list)

        val layoutManager = LinearLayoutManager(applicationContext)
        // reverseLayout puts position 0 at the bottom, so the last note in noteList is drawn at
        // the top.
        layoutManager.reverseLayout = true
        layoutManager.stackFromEnd = true
        recyclerView.layoutManager = layoutManager

        // The adapter holds the noteList reference, so updateUI must mutate that list in place
        // rather than replace it.
        adapter = NoteAdapter(this, noteList)
        recyclerView.adapter = adapter

        buttonAddNote = findViewById(R.id.button_add_note)

        buttonAddNote.setOnClickListener { showNoteDialog() }

        notesDB = FirebaseDatabase.getInstance().reference.child("Notes")

        /*implementing onItemClick method to the recyclerView List Item Click*/
        recyclerView.addOnItemTouchListener(
            RecyclerTouchListener(this, recyclerView, object : RecyclerTouchListener.ClickListener {
                // Only a long press acts on a row; a plain tap is ignored.
                override fun onClick(view: View, position: Int) {}

                override fun onLongClick(view: View, position: Int) {
                    // get note key
                    val key = noteList[position].key!!
                    showUpdateDialog(key)
                }
            })
        )

        // Shared by launchCredentialManager and signOut; both are reached only from UI actions
        // after onCreate, so this lateinit is set by then.
        credentialManager = CredentialManager.create(this@GoogleSignActivity)
    }

    private fun launchCredentialManager() {
        // Filtering by authorized accounts is off, so every Google account on the device is
        // offered. The server client id makes the returned ID token one that Firebase Auth can
        // verify.
        val googleIdOption: GetGoogleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId(getString(R.string.default_web_client_id))
            // Don't sign in automatically.
            .setAutoSelectEnabled(false)
            .build()

        // GetCredentialRequest.Builder creates and builds a request that will be passed to CredentialManager.getCredential method
        request = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()

        // getCredential suspends while the system account picker is open, and lifecycleScope
        // cancels it if the activity is destroyed. A user cancel or no matching account arrives as
        // GetCredentialException and is shown as a toast.
        lifecycleScope.launch {
            try {
                val context: Context = this@GoogleSignActivity
                val result = credentialManager.getCredential(
                    request = request,
                    context = context,
                )
                handleSignIn(result.credential)
            } catch (e: GetCredentialException) {
                Toast.makeText(
                    this@GoogleSignActivity,
                    e.message.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Builds a non-cancelable add dialog; only Save or Cancel closes it. A note is written only
     * when both title and description are non-empty.
     */
    private fun showNoteDialog() {
        val view =
            LayoutInflater.from(applicationContext).inflate(R.layout.note_add_dialog, null)
        val dialog = AlertDialog.Builder(this)
        dialog.setView(view)
        val noteTitle = view.findViewById<EditText>(R.id.note_new_title)
        val noteDesc = view.findViewById<EditText>(R.id.note_new_desc)
        dialog.setCancelable(false)
            .setPositiveButton(
                "Save"
            ) { dialogBox, id ->
                if (!TextUtils.isEmpty(noteTitle.text.toString()) && !TextUtils.isEmpty(noteDesc.text.toString())
                ) {
                    // push creates a unique id in database
                    key = notesDB.push().key
                    // The note also stores its own push id under key, so a Note read back can
                    // address its node for update and delete. ServerValue.TIMESTAMP is replaced by
                    // the server's epoch milliseconds on write.
                    val map: MutableMap<String, Any?> = HashMap()
                    map["title"] = noteTitle.text.toString()
                    map["desc"] = noteDesc.text.toString()
                    map["key"] = key
                    map["timestamp"] = ServerValue.TIMESTAMP
                    // mAuth.currentUser is asserted non-null because the add button is made
                    // visible only after a Firebase sign-in.
                    notesDB.child(mAuth.currentUser!!.uid).child(key!!).setValue(map)
                    dialogBox.dismiss()

                    // The safe call skips the ad when none has loaded or the only one has already
                    // been used.
                    interstitialAd?.show(this)
                } else {
                    Toast.makeText(this, "All fields should be filled!", Toast.LENGTH_SHORT).show()
                }
            }.setNegativeButton(
                "Cancel"
            ) { dialogBox, _ ->
                dialogBox.cancel()
            }
        val alertDialog = dialog.create()
        alertDialog.show()
    }

    /**
     * Opens the edit dialog at once. The two fields are filled by an asynchronous one-time read
     * and may stay blank until it returns. The negative button performs the update and the
     * positive button performs the delete.
     */
    private fun showUpdateDialog(updateKey: String) {
        val inflater = LayoutInflater.from(applicationContext)
        val view = inflater.inflate(R.layout.note_update_dialog, null)
        val dialog = AlertDialog.Builder(this)
        dialog.setView(view)
        val updateTitle = view.findViewById<EditText>(R.id.note_update_title)
        val updateDesc = view.findViewById<EditText>(R.id.note_update_desc)

        //read data from database
        notesDB.child(mAuth.currentUser!!.uid)
            .child(updateKey)
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    //we are fetching data from database
                    // A note deleted meanwhile, e.g. from another device, has no data to show.
                    val note = dataSnapshot.getValue(Note::class.java) ?: return
                    val title = note.title
                    val desc = note.desc
                    // set the above data to input box for update
                    updateTitle.setText(title)
                    updateDesc.setText(desc)
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    Log.d("tag", "databaseError: " + databaseError.message)
                }
            })
        // updating note
        dialog.setNegativeButton("Update") { dialogBox, _ ->
            val map: MutableMap<String, Any> = HashMap()
            map["title"] = updateTitle.text.toString()
            map["desc"] = updateDesc.text.toString()
            notesDB.child(mAuth.currentUser!!.uid)
                .child(updateKey)
                .updateChildren(map)
            dialogBox.dismiss()
        }
        .setPositiveButton("Delete") { dialogBox, _ ->
            // remove the item from firebase database
            notesDB.child(mAuth.currentUser!!.uid)
                .child(updateKey).removeValue()
            dialogBox.dismiss()
        }
        val alertDialog = dialog.create()
        alertDialog.show()
    }

    /**
     * Accepts only a Google ID token credential and sends its token on to Firebase; any other
     * credential type is just logged and the sign-in button stays hidden only in the Google case.
     */
    private fun handleSignIn(credential: Credential) {
        // Check if credential is of type Google ID
        if (credential is CustomCredential && credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
            // Create Google ID Token
            val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
            Log.d("tag", "userEmail: "+googleIdTokenCredential.id +" \n userName: "+googleIdTokenCredential.displayName+" ")
            // The button is hidden once a Google token is received, before Firebase has accepted
            // it; the list and add button appear only on Firebase success, and on failure the
            // button comes back.
            signInButton.visibility = View.GONE
            firebaseAuthWithGoogle(googleIdTokenCredential.idToken)
        } else {
            // Catch any unrecognized credential type here.
            Log.d("tag", "Credential is not of type Google ID!")
        }
    }

    private fun firebaseAuthWithGoogle(idToken: String?) {
        // The Google ID token alone is enough here, so no access token is passed.
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        mAuth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // Sign in success, update UI with the signed-in user's information
                    Log.d("tag", "signInWithCredential:success")
                    // After a successful sign-in currentUser is the newly signed-in user, so the
                    // assertion holds on this branch.
                    val user = mAuth.currentUser!!
                    updateUI(user)
                    recyclerView.visibility = View.VISIBLE
                    buttonAddNote.visibility = View.VISIBLE
                    // Rebuilds the menu so onCreateOptionsMenu runs again and reveals the sign-out
                    // item now that a user exists.
                    invalidateOptionsMenu()
                } else {
                    // If sign in fails, log the error and offer sign-in again.
                    Log.d("tag", "Firebase Auth Failed. " + task.exception)
                    signInButton.visibility = View.VISIBLE
                }
            }
    }

    /**
     * Requests one interstitial; its callbacks set or clear interstitialAd, and showNoteDialog
     * reads that field later.
     */
    private fun loadAd() {
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(this, getString(R.string.interstitial_id), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                interstitialAd = null
            }

            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad

                // Clears the field after the ad closes or cannot show, so a used ad is never shown
                // again.
                interstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        interstitialAd = null
                    }

                    override fun onAdShowedFullScreenContent() {}

                    override fun onAdDismissedFullScreenContent() {
                        interstitialAd = null
                    }

                }
            }
        })
    }


    /**
     * Signs out of Firebase immediately, then clears the stored credential state in a coroutine,
     * so the account picker is offered again on the next sign-in.
     */
    private fun signOut() {
        // Firebase sign out
        mAuth.signOut()
        // Firebase sign-out above is immediate. The progress dialog is dismissed and the
        // signed-out UI restored once clearing the credential state ends, even if it failed.
        lifecycleScope.launch {
            try {
                // clear current saved user credentials and reset credential state
                val clearRequest = ClearCredentialStateRequest()
                credentialManager.clearCredentialState(clearRequest)
            } catch (e: ClearCredentialException) {
                Log.d("tag", "Couldn't clear user credentials: ${e.localizedMessage}")
            }
            // Runs after the try/catch whether clearing worked or not, so the progress dialog
            // never stays on screen.
            dialog.dismiss()
            signInButton.visibility = View.VISIBLE
            recyclerView.visibility = View.INVISIBLE
            buttonAddNote.visibility = View.INVISIBLE
        }
    }


    /**
     * onStart runs after onCreate and each time the activity comes back to the foreground, so a
     * signed-in user gets updateUI on every return; this is why updateUI replaces its listener.
     */
    public override fun onStart() {
        super.onStart()
        // Check if user is signed in (non-null) and update UI accordingly.
        val currentUser = mAuth.currentUser
        if (currentUser != null) {
            Log.d("tag", "onStart: "+currentUser.displayName)
            signInButton.visibility = View.GONE
            updateUI(mAuth.currentUser)
        } else {
            // With no user, only the list and add button are hidden; the sign-in button keeps its
            // layout visibility.
            recyclerView.visibility = View.GONE
            buttonAddNote.visibility = View.GONE
        }
    }

    /**
     * addValueEventListener stays attached, and updateUI runs on every onStart and after each
     * sign-in, so the listener of an earlier call, perhaps for another user, is removed first.
     * Each callback rebuilds the whole list.
     */
    private fun updateUI(currentUser: FirebaseUser?) {
        if (currentUser != null) {
            // The greeting appears on every onStart while signed in, not only right after sign-in.
            Toast.makeText(this, "Welcome ${currentUser.displayName}", Toast.LENGTH_SHORT).show()
            // user signed in
            notesListener?.let { notesQuery?.removeEventListener(it) }
            // The query covers every child of Notes/<uid>, which holds all notes of this user.
            notesQuery = notesDB.child(currentUser.uid)
                .orderByValue()
            notesListener = notesQuery!!
                .addValueEventListener(object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        (noteList as ArrayList<Note>).clear()
                        if (dataSnapshot.exists()) {
                            for (data in dataSnapshot.children) {
                                // Maps each child's fields into a Note; the non-null assertion
                                // relies on every child holding a note object.
                                val note = data.getValue(Note::class.java)
                                (noteList as ArrayList<Note>).add(
                                    note!!
                                )
                            }
                        }
                        // The whole list was replaced, so the adapter is told that everything
                        // changed rather than given single-item updates.
                        adapter.notifyDataSetChanged()
                    }

                    override fun onCancelled(databaseError: DatabaseError) {
                        Log.d("tag", "DatabaseError: ${databaseError.message}")
                    }
                })
        }
    }

    /**
     * The sign-out item is made visible only when a Firebase user exists; otherwise it keeps the
     * visibility set in the menu resource.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main_menu, menu)
        val menuItemSignOut = menu.findItem(R.id.action_signout)
        if (mAuth.currentUser != null) {
            menuItemSignOut.isVisible = true
        }
        return true
    }

    /**
     * Shows the progress dialog before signOut starts, because signOut dismisses it when its
     * coroutine ends. Hides the item at once, and returns true for any item to mark it handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_signout) {
            // Sign out of app
            dialog.show()
            signOut()
            item.isVisible = false
        }
        return true
    }
}
