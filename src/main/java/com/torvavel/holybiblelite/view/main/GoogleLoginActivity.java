/*
 * Runs a Google sign-in as soon as the screen is set up, turns the returned ID token into a
 * Firebase credential, and then matches the signed-in user against the users node of the Realtime
 * Database. Control passes from initEventAndData to signIn, then onActivityResult,
 * firebaseAuthWithGoogle and setUserDataToFirebase. Each step either hands on to the next or
 * finishes the screen with a result. A first-time user is written to the database and, if the
 * presenter holds a referrer uid, is credited to that referrer in a transaction. A returning user
 * keeps the invite data already stored, and the caller receives the UserEntity under the "entity"
 * extra.
 */
package com.torvavel.holybiblelite.view.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.base.activity.BaseDialogActivity;
import com.torvavel.holybiblelite.model.bean.user.InviteUserEntity;
import com.torvavel.holybiblelite.model.bean.user.UserEntity;
import com.torvavel.holybiblelite.presenter.main.GoogleLoginContract;
import com.torvavel.holybiblelite.presenter.main.GoogleLoginPresenter;
import com.torvavel.holybiblelite.utils.ToastUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class GoogleLoginActivity extends BaseDialogActivity<GoogleLoginPresenter> implements GoogleLoginContract.GoogleLoginView {
    private GoogleSignInClient mGoogleSignInClient;   //谷歌账号登入

    /**
     * Assigned in initEventAndData, although firebaseAuthWithGoogle and its listener call
     * FirebaseAuth.getInstance() directly, which returns the same default instance.
     */
    public FirebaseAuth mAuth;

    /**
     * Root reference of the Realtime Database; every read and write in this class goes under its
     * users child, and onDestroy sets it to null.
     */
    public DatabaseReference mDatabase;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_google_login;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        mAuth = FirebaseAuth.getInstance();
        mDatabase = FirebaseDatabase.getInstance().getReference();
        // The ID token is requested because firebaseAuthWithGoogle builds the Firebase credential
        // from account.getIdToken(); without requestIdToken that value would be null. The web
        // client id comes from the default_web_client_id string resource.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(mContext, gso);
        // Sign-in starts immediately, so the Google account picker opens without any prompt of
        // this screen's own.
        signIn();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("12133rrr", "resultCode:" + resultCode + "--requestCode:" + requestCode);
        // Any non-OK result, including the user backing out of the picker, goes to the else
        // branch. The request code 23 matches the one passed to startActivityForResult in signIn,
        // and results with other codes under RESULT_OK are not acted on here.
        if (resultCode == RESULT_OK) {
            if (requestCode == 23) {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                try {
                    // Google Sign In was successful, authenticate with Firebase
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    Log.e("12133rrr", "firebaseAuthWithGoogle:" + account.getId());
                    firebaseAuthWithGoogle(account.getIdToken());
                } catch (ApiException e) {
                    // Google Sign In failed
                    Log.e("12133rrr", "Google sign in failed", e);
                    ToastUtils.showToast("Login failed");
                    setResult(RESULT_CANCELED);
                    finish();
                }
            }
        } else {
            // No setResult call comes before finish here, so the caller gets the activity default
            // of RESULT_CANCELED with no data.
            ToastUtils.showToast("Login failed");
            finish();
        }
    }

    @Override
    protected void initImmersionBar() {
        // Styles the system bars: black_50 for the navigation bar, dark status-bar text and
        // navigation icons, and content fitted inside the system windows.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.black_50)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    private void firebaseAuthWithGoogle(String idToken) {
        AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
        // Only the ID token is passed to the credential; the access-token argument is null. A
        // failed task and a null current user both end the screen with RESULT_CANCELED.
        FirebaseAuth.getInstance().signInWithCredential(credential)
                .addOnCompleteListener(mContext, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // Sign in success, update UI with the signed-in user's information
                            Log.d("12133rrr", "signInWithCredential:success");
                            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                            if (user != null) {
                                setUserDataToFirebase(user);
                            } else {
                                ToastUtils.showToast("Login failed");
                                setResult(RESULT_CANCELED);
                                finish();
                            }
                        } else {
                            // If sign in fails, display a message to the user.
                            Log.w("12133rrr", "signInWithCredential:failure", task.getException());
                            ToastUtils.showToast("Login failed");
                            setResult(RESULT_CANCELED);
                            finish();
                        }
                    }
                });

    }

    public void signIn() {
        // Opens the Google sign-in flow with the options built in initEventAndData; the outcome
        // comes back through onActivityResult.
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, 23);
    }

    /**
     * Builds a UserEntity from the Firebase user, stores it in the presenter and marks the user
     * logged in. It then reads users/<uid> once to tell a first sign-in from a returning one. The
     * branches below hand the entity back to the caller with setResult, either directly or through
     * updateToFirebase.
     */
    private void setUserDataToFirebase(FirebaseUser firebaseUser) {
        // The success toast is shown before the database read, so it appears whichever branch
        // follows.
        ToastUtils.showToast("Login successful");
        Log.e("12133rrr", "setUid:" + firebaseUser.getUid() + "--setDisplayName:" + firebaseUser.getDisplayName()
                + "--getEmail:" + firebaseUser.getDisplayName());
        UserEntity baseuser = new UserEntity();
        baseuser.setUid(firebaseUser.getUid());
        baseuser.setDisplayName(firebaseUser.getDisplayName());
        Uri photoUrl = firebaseUser.getPhotoUrl();
        // getPhotoUrl can return null, and that case is stored as a null photo URL rather than the
        // text "null".
        baseuser.setPhotoUrl(photoUrl == null ? null : photoUrl.toString());
        baseuser.setEmail(firebaseUser.getEmail());
        // The presenter holds the profile and the logged-in flag from this point on, before the
        // database has answered; later branches store the entity again.
        mPresenter.setUserData(baseuser);
        mPresenter.setLoginStatus(true);
        mDatabase.child("users").child(baseuser.getUid()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                UserEntity entity = dataSnapshot.getValue(UserEntity.class);
                // A null value means no record exists under users/<uid>, and that is treated as a
                // first sign-in.
                if (entity == null) {
                    String inviteUid = mPresenter.getReferrerUid();
                    // The referral credit applies only to a new user, and only when the presenter
                    // holds a referrer uid; TextUtils.isEmpty rejects both null and "".
                    if (!TextUtils.isEmpty(inviteUid)) {
                        // The transaction runs at the same time as the new user's write in
                        // updateToFirebase below, and neither waits for the other.
                        mDatabase.child("users").child(inviteUid).runTransaction(new Transaction.Handler() {
                            @NonNull
                            @Override
                            public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                                // Firebase may call doTransaction more than once, first with
                                // cached data that can be null and again with the server value.
                                // For that reason the update is rebuilt from currentData on each
                                // call. When no value is present, the data is returned unchanged,
                                // and Firebase retries if the server does hold the referrer's
                                // record.
                                UserEntity entity = currentData.getValue(UserEntity.class);
                                Log.e("12133rrr", "addListenerForSingleValueEvent" + entity);
                                if (entity != null) {
                                    Log.e("12133rrr", "addListenerForSingleValueEvent" + entity.toString());
                                    List<InviteUserEntity> inviteUserList = entity.getInviteUserList();
                                    // A referrer with no invite list gets a new list with this
                                    // user as its single entry; otherwise the entry is appended,
                                    // so a list of 3 invites becomes 4.
                                    if (inviteUserList == null) {
                                        inviteUserList = new ArrayList<>();
                                        inviteUserList.add(new InviteUserEntity(baseuser.getUid(), baseuser.getDisplayName(),
                                                baseuser.getPhotoUrl(), System.currentTimeMillis()));
                                    } else {
                                        inviteUserList.add(new InviteUserEntity(baseuser.getUid(), baseuser.getDisplayName(),
                                                baseuser.getPhotoUrl(), System.currentTimeMillis()));
                                    }
                                    entity.setInviteUserList(inviteUserList);
                                    // The count is raised separately from the list, for example
                                    // inviteNum 4 becomes 5 alongside the appended entry.
                                    entity.setInviteNum(entity.getInviteNum() + 1);
                                    Log.e("12133rrr", "setInviteNum" + entity.toString());
                                    // This update never finishes the screen; finishing is left to
                                    // the new user's own write.
                                    currentData.setValue(entity);
                                }
                                return Transaction.success(currentData);
                            }

                            @Override
                            public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot) {
                                // The stored referrer uid is cleared only when the transaction
                                // committed and the referrer's record exists, so the credit is not
                                // applied again. On an error or a missing record it is kept.
                                if (committed && dataSnapshot != null && dataSnapshot.exists()) {
                                    mPresenter.setReferrerUid("");
                                }
                            }
                        });
                    }
                    // isClose is true, so the screen finishes from the success or failure listener
                    // of this write.
                    updateToFirebase(baseuser,true);
                } else {
                    // A returning user keeps the invite list and count stored on the server in
                    // place of whatever the freshly built entity holds.
                    baseuser.setInviteUserList(entity.getInviteUserList());
                    baseuser.setInviteNum(entity.getInviteNum());
                    mPresenter.setUserData(baseuser);
                    // The merged entity goes back with RESULT_OK, and nothing is written to the
                    // database for a returning user.
                    Intent intent = new Intent();
                    intent.putExtra("entity", baseuser);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // A cancelled read still reports RESULT_OK with the locally built entity, which
                // has no stored invite data and is not written to the database.
                mPresenter.setUserData(baseuser);
                Intent intent = new Intent();
                intent.putExtra("entity", baseuser);
                setResult(RESULT_OK, intent);
                Log.e("12133rrr", "setUserDataToFirebase_onCancelled");
                finish();
            }
        });
    }

    /**
     * Writes the entity to users/<uid>, replacing whatever was there. When isClose is true,
     * success finishes with RESULT_OK and failure with RESULT_CANCELED, both carrying the entity;
     * when it is false the screen stays open.
     */
    private void updateToFirebase(UserEntity entity, boolean isClose) {
        if (mDatabase != null) {
            mDatabase.child("users").child(entity.getUid())
                    .setValue(entity)
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            Log.e("12133rrr", "updateToFairbase数据提交成功.");
                            if (isClose){
                                mPresenter.setUserData(entity);
                                Intent intent = new Intent();
                                intent.putExtra("entity", entity);
                                setResult(RESULT_OK, intent);
                                finish();
                            }

                        }
                    }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    Log.e("12133rrr", "updateToFairbase数据提交失败." + e.getMessage());
                    if (isClose){
                        // Even on failure the presenter keeps the entity, and the logged-in flag
                        // set earlier stays true.
                        mPresenter.setUserData(entity);
                        Intent intent = new Intent();
                        intent.putExtra("entity", entity);
                        setResult(RESULT_CANCELED, intent);
                        finish();
                    }
                }
            });
        }
    }

    /**
     * Opens this screen for a result: the caller's onActivityResult receives the given requestCode
     * and, on success, the UserEntity under the "entity" extra.
     */
    public static void startGoogleLoginAty(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, GoogleLoginActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing mDatabase turns any updateToFirebase call that arrives after this into a no-op.
        mDatabase = null;
        // signIn dereferences mGoogleSignInClient, so it must not be called after this point.
        mGoogleSignInClient = null;
    }
}
