/*
 * Loads the user's profile when the view is created, showing one TextView per field plus tag chips
 * and the filled-field counts. Each edit opens a dialog (free text, a choice from a string array,
 * or a date picker), and update() sends the field name and value to the server. The value the
 * server returns is shown and the counts are recomputed. A background photo goes from gallery pick
 * to CropImageActivity to a thumbnail added to the photo box. All server calls share one
 * CompositeDisposable that is cleared when the view is destroyed.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.widget.FlowLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.MineCalls;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.mine.mainpage.MyPageInfo;
import com.evmetro.znj.mine.tag.ui.TagApplicationActivity;
import com.evmetro.znj.util.RetrofitManager;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Calendar;
import java.util.Locale;

import io.reactivex.disposables.CompositeDisposable;
import com.evmetro.znj.mine.settings.authentication.ui.RealNameAuthenticationActivity;

/**
 * Edits the user's own profile: each field is changed in a dialog (text, a choice or a date),
 * stored by the server and then shown; background photos are picked, cropped and added.
 */
public class EditMyPageFragment extends BaseFragment {
  /**
   * Request codes tell onActivityResult which step returned: first the gallery pick, then the
   * crop.
   */
  private static final int REQUEST_PICK = 1;
  private static final int REQUEST_CROP = 2;

  View mToolbar;
  ImageView mBack;
  SimpleDraweeView mAvatar;
  TextView mHomePageImageNum;
  FlowLayout mAddPhotoBox;
  View mPhotoWallContainer;
  TextView mRealName;
  TextView mGenderName;
  TextView mBirthday;
  TextView mMobile;
  TextView mMotto;
  TextView mInterest;
  TextView mEducation;
  TextView mIncome;
  TextView mJob;
  TextView mMarriage;
  TextView mHasCar;
  SimpleDraweeView mCover;
  View mTopBox;
  FlowLayout mTagsContainer;
  NestedScrollView mScrollView;
  View mTitleBottomLine;
  TextView mUserName;
  ImageView mAddUserBackgroundImageButton;
  TextView mMustNum;
  TextView mOptionalNum;
  int mToolBarStartColor;
  int mToolBarEndColor;
  int mBackStartColor;
  int mBackEndColor;
  int mBottomLineTintStartColor;
  int mBottomLineTintEndColor;

  private final CompositeDisposable mDisposables = new CompositeDisposable();

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_edit_my_page;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    MineCalls.call(mDisposables, this, RetrofitManager.getInstance().getApiService().mineProfile(null), this::show);
  }

  private void show(MyPageInfo info) {
    // A null or empty head image leaves the avatar's current image in place.
    if (info.getHeadImg() != null && !info.getHeadImg().isEmpty()) {
      mAvatar.setImageURI(info.getHeadImg());
    }
    mUserName.setText(info.getField("userName"));
    mGenderName.setText(info.getField("gender"));
    mBirthday.setText(info.getField("birthday"));
    mMobile.setText(info.getField("mobile"));
    mMotto.setText(info.getField("motto"));
    mInterest.setText(info.getField("interest"));
    mEducation.setText(info.getField("education"));
    mIncome.setText(info.getField("income"));
    mJob.setText(info.getField("job"));
    mMarriage.setText(info.getField("marriage"));
    mHasCar.setText(info.getField("hasCar"));
    // Old chips are removed first, so showing the profile again does not duplicate tags.
    mTagsContainer.removeAllViews();
    for (String name : info.getTags()) {
      TextView tag = new TextView(getContext());
      tag.setText(name);
      // Padding is given in raw pixels, not dp.
      tag.setPadding(16, 8, 16, 8);
      mTagsContainer.addView(tag);
    }
    showFilledCounts();
  }

  /** How many of the must and of the optional fields are filled. */
  private void showFilledCounts() {
    // Four must fields and seven optional ones, counted from the shown text.
    TextView[] must = {mUserName, mGenderName, mBirthday, mMobile};
    TextView[] optional = {mMotto, mInterest, mEducation, mIncome, mJob, mMarriage, mHasCar};
    // For example, with name and mobile filled the must line reads 2 of 4.
    mMustNum.setText(getString(R.string.mine_filled_count, filled(must), must.length));
    mOptionalNum.setText(getString(R.string.mine_filled_count, filled(optional), optional.length));
  }

  private static int filled(TextView[] fields) {
    int count = 0;
    for (TextView field : fields) {
      // Any non-empty text counts as filled, including text the server returned.
      count += field.length() > 0 ? 1 : 0;
    }
    return count;
  }

  /** Stores the field's new value on the server, then shows it; a new nickname updates the cached user. */
  private void update(String field, String value, TextView view) {
    MineCalls.call(mDisposables, this,
        RetrofitManager.getInstance().getApiService().mineUpdateProfile(field, value), stored -> {
      // The value the server stored is shown, not the raw dialog input.
      view.setText(stored);
      showFilledCounts();
      // A changed nickname triggers a reload of the user info through LoginManager; the plain
      // observer ignores the data.
      if (view == mUserName) {
        mDisposables.add(LoginManager.getUserInfoFromServer().subscribeWith(new SimpleDisposableObserver<>()));
      }
    });
  }

  private void editText(int title, String field, TextView view, int inputType) {
    EditText input = new EditText(getContext());
    input.setId(android.R.id.edit);
    input.setInputType(inputType);
    input.setText(view.getText());
    new AlertDialog.Builder(getContext()).setTitle(title).setView(input)
        .setPositiveButton(android.R.string.ok,
            (dialog, which) -> update(field, input.getText().toString().trim(), view))
        .setNegativeButton(android.R.string.cancel, null)
        .show();
  }

  private void editChoice(int title, int choices, String field, TextView view) {
    String[] items = getResources().getStringArray(choices);
    new AlertDialog.Builder(getContext()).setTitle(title)
        .setItems(items, (dialog, which) -> update(field, items[which], view))
        .show();
  }

  void onBackClicked() {
    getActivity().finish();
  }

  void toRealNameAuthentication() {
    startActivity(new Intent().setClassName(getContext(),
        RealNameAuthenticationActivity.class.getName()));
  }

  void addUserBackgroundImages() {
    startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A cancelled pick or crop, or one that returns no data, is ignored.
    if (resultCode != Activity.RESULT_OK || data == null) {
      return;
    }
    if (requestCode == REQUEST_PICK) {
      // The picked image's Uri is handed to the cropper, whose result comes back under
      // REQUEST_CROP.
      startActivityForResult(new Intent(getContext(), CropImageActivity.class).setData(data.getData()), REQUEST_CROP);
    } else if (requestCode == REQUEST_CROP) {
      ImageView photo = new ImageView(getContext());
      // CropImageActivity returns a file Uri, so the image is decoded straight from its path.
      photo.setImageBitmap(BitmapFactory.decodeFile(data.getData().getPath()));
      // 72 dp in pixels: a density of 2.0 gives a 144-pixel square.
      int size = (int) (72 * getResources().getDisplayMetrics().density);
      mAddPhotoBox.addView(photo, size, size);
      // The count is the number of children in the photo box.
      mHomePageImageNum.setText(getString(R.string.mine_photo_count, mAddPhotoBox.getChildCount()));
    }
  }

  void addMoreTag() {
    startActivity(new Intent(getContext(), TagApplicationActivity.class));
  }

  void editUserName() {
    editText(R.string.label_me_username_box, "userName", mUserName, InputType.TYPE_CLASS_TEXT);
  }

  void editGender() {
    editChoice(R.string.label_me_gender_box, R.array.mine_genders, "gender", mGenderName);
  }

  void editBirthday() {
    Calendar now = Calendar.getInstance();
    // DatePicker months start at 0, hence month + 1; the first month is sent as 01, with a
    // zero-padded year-month-day string.
    new DatePickerDialog(getContext(), (picker, year, month, day) ->
        update("birthday", String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day), mBirthday),
        now.get(Calendar.YEAR) - 20, now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
  }

  void toEditUserTelNumber() {
    editText(R.string.label_me_tel_number_box, "mobile", mMobile, InputType.TYPE_CLASS_PHONE);
  }

  void editFavourite() {
    editText(R.string.label_me_interest_box, "interest", mInterest, InputType.TYPE_CLASS_TEXT);
  }

  void editEducation() {
    editChoice(R.string.label_me_education_box, R.array.mine_educations, "education", mEducation);
  }

  void editIncome() {
    editChoice(R.string.label_me_income_box, R.array.mine_incomes, "income", mIncome);
  }

  void editJob() {
    editText(R.string.label_me_job_box, "job", mJob, InputType.TYPE_CLASS_TEXT);
  }

  void toEditMotto() {
    editText(R.string.label_me_motto_box, "motto", mMotto, InputType.TYPE_CLASS_TEXT);
  }

  void editMarriage() {
    editChoice(R.string.label_me_marriage_box, R.array.mine_marriages, "marriage", mMarriage);
  }

  void editHasCar() {
    editChoice(R.string.label_me_car_box, R.array.mine_has_car, "hasCar", mHasCar);
  }

  @Override
  public void onDestroyView() {
    mDisposables.clear();
    super.onDestroyView();
  }
}
