/*
 * Shows the user's groups of water accounts and returns one to the screen that opened it for a
 * result. A tap on a row sets RESULT_OK with the group's id and name under WaterRechargeActivity's
 * extra keys and finishes. toGroupAddActivity asks for a name in a dialog, and addGroup sends it
 * and then reloads the whole list. All requests go into mDisposables, cleared in onDestroy.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.bianmin.recharge.entity.WaterGroup;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The user's groups of water accounts: the one picked goes back to the opener (id and name extras);
 * a new one is named in a dialog and added on the server.
 */
public class WaterRechargeGroupChooseActivity extends BaseActivity<Void> {
  ToolbarActionbar mToolbar;
  RecyclerView mGroupBox;

  private final CompositeDisposable mDisposables = new CompositeDisposable();
  /**
   * Rows show only the group name; the id travels in the result.
   */
  private final WaterRowAdapter<WaterGroup> mAdapter = new WaterRowAdapter<WaterGroup>() {
    @Override
    String label(WaterGroup item) {
      return item.name;
    }

    @Override
    void onClick(WaterGroup item) {
      // The keys are the ones WaterRechargeActivity.onActivityResult reads, so renaming either
      // side breaks the pick.
      setResult(RESULT_OK, new Intent().putExtra(WaterRechargeActivity.EXTRA_ID, item.id)
          .putExtra(WaterRechargeActivity.EXTRA_NAME, item.name));
      finish();
    }
  };

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_water_recharge_group_choose);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.water_group_title);
    mGroupBox.setLayoutManager(new LinearLayoutManager(this));
    mGroupBox.setAdapter(mAdapter);
    // The list is loaded once on creation and again only after a group is added.
    loadGroups();
  }

  private void loadGroups() {
    mDisposables.add(RetrofitManager.getInstance().getApiService().getWaterGroups()
        .map(RxUtil.<List<WaterGroup>>transformerJson())
        .compose(RxUtil.<List<WaterGroup>>transformerRetryWhen(this))
        .subscribeWith(new SimpleDisposableObserver<List<WaterGroup>>() {
          @Override
          public void onNext(List<WaterGroup> groups) {
            // setItems copies the list, replacing every earlier row.
            mAdapter.setItems(groups);
          }
        }));
  }

  void toGroupAddActivity() {
    // The EditText is made here and captured by the OK handler, which reads and trims its text
    // when the button is pressed.
    EditText name = new EditText(this);
    new AlertDialog.Builder(this)
        .setTitle(R.string.water_group_add_title)
        .setView(name)
        .setPositiveButton(android.R.string.ok, (dialog, which) -> addGroup(name.getText().toString().trim()))
        .setNegativeButton(android.R.string.cancel, null)
        .show();
  }

  /**
   * The returned group is not used; the reload shows it in the order the server lists groups.
   */
  private void addGroup(String name) {
    mDisposables.add(RetrofitManager.getInstance().getApiService().addWaterGroup(name)
        .map(RxUtil.<WaterGroup>transformerJson())
        .compose(RxUtil.<WaterGroup>transformerRetryWhen(this))
        .subscribeWith(new SimpleDisposableObserver<WaterGroup>() {
          @Override
          public void onNext(WaterGroup group) {
            loadGroups();
          }
        }));
  }

  @Override
  protected void onDestroy() {
    // Disposing pending requests stops a reload from reaching the list after the screen has gone.
    mDisposables.clear();
    super.onDestroy();
  }
}
