/*
 * Hosts RedEnvelopeFragment in the container and, on confirm, asks it for the chosen envelope. If
 * there is one, its id and amount are returned as the result and the activity finishes; with none,
 * a toast is shown and the screen stays open.
 */
package com.evmetro.znj.mine.redenvelope;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.ToastUtil;

/**
 * Shows the user's red envelopes; confirming returns the chosen one (its id as "intent_key_id",
 * its amount as "intent_key_price") to the opener.
 */
public class RedEnvelopeActivity extends BaseActivity<Void> {
  public static final String EXTRA_ID = "intent_key_id";
  public static final String EXTRA_PRICE = "intent_key_price";

  ToolbarActionbar mToolbar;
  Button mConfirmButton;

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_red_envelope);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.mine_red_envelope_title);
    // The fragment is added only on first creation; after recreation the fragment manager restores
    // it, and adding a new one would lose its state.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.mine_red_envelope_container, new RedEnvelopeFragment()).commitNow();
    }
  }

  void onConfirmClick() {
    RedEnvelopeFragment fragment = (RedEnvelopeFragment) getSupportFragmentManager()
        .findFragmentById(R.id.mine_red_envelope_container);
    // getChosen skips expired envelopes, so a checked expired one counts as no choice.
    RedEnvelopeInfo chosen = fragment.getChosen();
    if (chosen == null) {
      ToastUtil.showShortToast(R.string.mine_choose_red_envelope);
      return;
    }
    // The id goes in as an int and the amount as the envelope's amount string.
    setResult(RESULT_OK, new Intent().putExtra(EXTRA_ID, chosen.getId()).putExtra(EXTRA_PRICE, chosen.getAmount()));
    finish();
  }
}
