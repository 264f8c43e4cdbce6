/*
 * Lists the user's bound water accounts and binds new ones. onCreate wires the list and
 * pull-to-refresh to loadAccounts, which fills the adapter and switches between the list and the
 * empty form. chooseGroup opens the group picker for a result, and its id and name extras set
 * mGroupId and the shown group name. createAccount then binds the typed number under that group,
 * reloads the list and opens the new account's bill through toPay. Every request is kept in
 * mDisposables, which onDestroy clears.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshNestedScrollView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.bianmin.recharge.entity.WaterAccount;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The user's bound water accounts (pull to reload; one opens its bill) and the form that binds another
 * account number, in a group chosen on WaterRechargeGroupChooseActivity.
 */
public class WaterRechargeActivity extends BaseActivity<Void> {
  /**
   * The pay screen reads EXTRA_ID as the account id, and the group picker returns the group's id
   * and name under EXTRA_ID and EXTRA_NAME.
   */
  public static final String EXTRA_ID = "intent_key_id";
  public static final String EXTRA_NAME = "intent_key_name";
  /**
   * Request code that marks the group picker's result in onActivityResult.
   */
  private static final int REQUEST_GROUP = 1;

  ToolbarActionbar mToolbar;
  NestedScrollView mNoAccountContainer;
  RecyclerView mAccountListView;
  AwesomeTextView mNext;
  TextView mTypeTextView;
  TextView mTypeTextViewNoAccount;
  EditText mEditText;
  TextView mGroupName;
  PullToRefreshNestedScrollView mPullToRefreshNestedScrollView;

  private final CompositeDisposable mDisposables = new CompositeDisposable();
  /**
   * A row shows the account number, then two spaces and the group name when the account has one,
   * as "12345  Home"; a bare "12345" when groupName is null. A tap opens that account's bill.
   */
  private final WaterRowAdapter<WaterAccount> mAdapter = new WaterRowAdapter<WaterAccount>() {
    @Override
    String label(WaterAccount item) {
      return item.groupName == null ? item.account : item.account + "  " + item.groupName;
    }

    @Override
    void onClick(WaterAccount item) {
      toPay(item);
    }
  };
  /** The chosen group; 0 is none. */
  private int mGroupId;

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_water_recharge);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.water_recharge_title);
    mTypeTextView.setText(R.string.water_recharge_type);
    mTypeTextViewNoAccount.setText(R.string.water_recharge_type);
    mAccountListView.setLayoutManager(new LinearLayoutManager(this));
    mAccountListView.setAdapter(mAdapter);
    // A pull runs the same load as the first one, replacing the whole list.
    mPullToRefreshNestedScrollView.setOnRefreshListener(this::loadAccounts);
    loadAccounts();
  }

  private void loadAccounts() {
    mDisposables.add(RetrofitManager.getInstance().getApiService().getWaterAccounts()
        .map(RxUtil.<List<WaterAccount>>transformerJson())
        .compose(RxUtil.<List<WaterAccount>>transformerRetryWhen(this))
        .doFinally(() -> mPullToRefreshNestedScrollView.setRefreshing(false))
        .subscribeWith(new SimpleDisposableObserver<List<WaterAccount>>() {
          @Override
          public void onNext(List<WaterAccount> accounts) {
            mAdapter.setItems(accounts);
            // An empty list shows the no-account container and hides the list, and any other list
            // does the reverse, so one of the two is visible.
            mNoAccountContainer.setVisibility(accounts.isEmpty() ? View.VISIBLE : View.GONE);
            mAccountListView.setVisibility(accounts.isEmpty() ? View.GONE : View.VISIBLE);
          }
        }));
  }

  private void toPay(WaterAccount account) {
    startActivity(new Intent(this, WaterRechargePayActivity.class).putExtra(EXTRA_ID, account.id));
  }

  void chooseGroup() {
    startActivityForResult(new Intent(this, WaterRechargeGroupChooseActivity.class), REQUEST_GROUP);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only an OK from the group picker counts; a cancelled pick keeps the earlier group.
    if (requestCode == REQUEST_GROUP && resultCode == Activity.RESULT_OK) {
      // An absent id extra gives 0, the value meaning no group.
      mGroupId = data.getIntExtra(EXTRA_ID, 0);
      mGroupName.setText(data.getStringExtra(EXTRA_NAME));
    }
  }

  void createAccount() {
    // The number is sent trimmed, with mGroupId still 0 when no group was picked.
    mDisposables.add(RetrofitManager.getInstance().getApiService()
        .bindWaterAccount(mEditText.getText().toString().trim(), mGroupId)
        .map(RxUtil.<WaterAccount>transformerJson())
        .compose(RxUtil.<WaterAccount>transformerRetryWhen(this))
        .subscribeWith(new SimpleDisposableObserver<WaterAccount>() {
          @Override
          public void onNext(WaterAccount account) {
            // Emptying the field keeps a second tap from sending the same number again, and the
            // reload puts the new account in the list behind the pay screen that opens next.
            mEditText.setText(null);
            loadAccounts();
            toPay(account);
          }
        }));
  }

  @Override
  protected void onDestroy() {
    // clear disposes every pending request so that no late response touches the views of a
    // destroyed screen.
    mDisposables.clear();
    super.onDestroy();
  }
}
