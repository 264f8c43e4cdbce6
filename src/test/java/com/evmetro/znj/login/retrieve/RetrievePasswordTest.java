/*
 * Runs the password-retrieval screen against the test server's accounts: request a code, enter it,
 * then set a new password in a dialog. The dialog's positive button with an empty field must show
 * a toast and keep the old password; only a non-empty entry changes the account and finishes the
 * screen.
 */
package com.evmetro.znj.login.retrieve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.evmetro.znj.AppTest;
import android.view.View;
import android.view.ViewGroup;

import com.evmetro.znj.login.retrieve.RetrievePasswordActivity;
import com.evmetro.znj.server.Account;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RetrievePasswordTest extends AppTest {
  @Test
  public void retrievePasswordSetsTheNewOne() {
    Account account = server.accounts.create("13744445555", "old");
    RetrievePasswordActivity activity = Robolectric.buildActivity(RetrievePasswordActivity.class).setup().get();
    type(activity.mPhoneEditText, "13744445555");
    click(activity.mObtainVerifyCode);
    assertFalse(activity.mObtainVerifyCode.isEnabled());
    // The code comes from the server's last code for this phone under the findPwd purpose.
    type(activity.mVerifyCodeEditText, server.accounts.lastCode("13744445555", "findPwd"));
    click(activity.mNextButton);
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    assertEquals("the new password is empty", ShadowToast.getTextOfLatestToast());
    assertFalse(activity.isFinishing());
    assertEquals("old", account.password);
    click(activity.mNextButton);
    dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    // The dialog's field is reached by searching the dialog's view tree rather than by an id.
    findEditText(dialog.getWindow().getDecorView()).setText("new-secret");
    click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    assertEquals("new-secret", account.password);
    assertTrue(activity.isFinishing());
  }

  /**
   * Depth-first search that returns the first EditText in child order, the view itself included,
   * or null when the tree has none.
   */
  private static EditText findEditText(View view) {
    if (view instanceof EditText) {
      return (EditText) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        EditText found = findEditText(((ViewGroup) view).getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  @Test
  public void unknownPhoneCannotRetrieveAndGetsTheButtonBack() {
    RetrievePasswordActivity activity = Robolectric.buildActivity(RetrievePasswordActivity.class).setup().get();
    type(activity.mPhoneEditText, "13744446666");
    click(activity.mObtainVerifyCode);
    // For a phone with no account the code request fails and the button is enabled again.
    assertTrue(activity.mObtainVerifyCode.isEnabled());
  }
}
