/*
 * Wires the views of an inflated profile-editing layout into the fields of an EditMyPageFragment,
 * and sends taps on the back button, the real-name entry, the add-image button, the add-tag button
 * and eleven edit boxes to the fragment's handler methods. The constructor looks up every view
 * under the given root. Where a field expects a narrower type it casts the view, and it attaches a
 * debouncing click listener to each tappable view. It then resolves six colors from the root's
 * context into the fragment. unbind() clears all of this and must run only once; a second call
 * throws.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.FlowLayout;
import com.evmetro.znj.R;

public class EditMyPageFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(), which sets it to null; unbind() treats null as
     * the sign that bindings were already cleared.
     */
    private EditMyPageFragment target;

    /**
     * Holds each clickable view so that unbind() can detach its listener. This matters most for
     * the click-only boxes, which have no field on the fragment.
     */
    private View viewMeToolbarBack;
    private View viewMeRealName;
    private View viewMeAddImage;
    private View viewMeUsernameBox;
    private View viewMeGenderBox;
    private View viewMeBirthdayBox;
    private View viewMeTelNumberBox;
    private View viewMeInterestBox;
    private View viewMeEducationBox;
    private View viewMeIncomeBox;
    private View viewMeJobBox;
    private View viewMeMottoBox;
    private View viewMeAddMoreTag;
    private View viewMeMarriageBox;
    private View viewMeCarBox;

    /**
     * source is the root of the inflated layout. Utils throws IllegalStateException at the first
     * id that is missing or has the wrong type, and fields assigned before that point stay set on
     * the target.
     */
    public EditMyPageFragment_ViewBinding(final EditMyPageFragment target, View source) {
        this.target = target;

        // Kept as a plain View with no cast, so any widget type under this id is accepted.
        target.mToolbar = Utils.findRequiredView(source, R.id.me_toolbar, "field 'mToolbar'");
        View view;
        // A single lookup serves both the field and the click handler. The description names both,
        // so a missing view reports every binding that depends on it.
        view = Utils.findRequiredView(source, R.id.me_toolbar_back, "field 'mBack' and method 'onBackClicked'");
        // castView checks that the view is an ImageView or a subclass, and throws if the layout
        // uses another class under this id.
        target.mBack = Utils.castView(view, R.id.me_toolbar_back, "field 'mBack'", ImageView.class);
        viewMeToolbarBack = view;
        // The listener captures the final constructor parameter rather than this.target. It would
        // keep calling the fragment after unbind() nulls this.target, which is why unbind() also
        // removes the listener. DebouncingOnClickListener drops repeat taps that arrive before it
        // re-enables clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        });
        // For views that only fill a field, findRequiredViewAsType does the lookup and the type
        // check in a single call.
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.me_avatar, "field 'mAvatar'", SimpleDraweeView.class);
        target.mHomePageImageNum = Utils.findRequiredViewAsType(source, R.id.me_photos_wall_count_tv, "field 'mHomePageImageNum'", TextView.class);
        target.mAddPhotoBox = Utils.findRequiredViewAsType(source, R.id.me_add_photo_box, "field 'mAddPhotoBox'", FlowLayout.class);
        target.mPhotoWallContainer = Utils.findRequiredView(source, R.id.me_photos_wall, "field 'mPhotoWallContainer'");
        // The real-name text is both displayed through mRealName and tappable, so the view is
        // stored as a field and also kept for its listener.
        view = Utils.findRequiredView(source, R.id.me_real_name, "field 'mRealName' and method 'toRealNameAuthentication'");
        target.mRealName = Utils.castView(view, R.id.me_real_name, "field 'mRealName'", TextView.class);
        viewMeRealName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toRealNameAuthentication();
            }
        });
        // Judging by their ids, these "_et" TextViews show the values, while the matching "_box"
        // containers bound further down take the taps.
        target.mGenderName = Utils.findRequiredViewAsType(source, R.id.me_gender_et, "field 'mGenderName'", TextView.class);
        target.mBirthday = Utils.findRequiredViewAsType(source, R.id.me_birthday_et, "field 'mBirthday'", TextView.class);
        target.mMobile = Utils.findRequiredViewAsType(source, R.id.me_tel_number_et, "field 'mMobile'", TextView.class);
        target.mMotto = Utils.findRequiredViewAsType(source, R.id.me_motto_et, "field 'mMotto'", TextView.class);
        target.mInterest = Utils.findRequiredViewAsType(source, R.id.me_interest_et, "field 'mInterest'", TextView.class);
        target.mEducation = Utils.findRequiredViewAsType(source, R.id.me_education_et, "field 'mEducation'", TextView.class);
        target.mIncome = Utils.findRequiredViewAsType(source, R.id.me_income_et, "field 'mIncome'", TextView.class);
        target.mJob = Utils.findRequiredViewAsType(source, R.id.me_job_et, "field 'mJob'", TextView.class);
        target.mMarriage = Utils.findRequiredViewAsType(source, R.id.me_marriage_et, "field 'mMarriage'", TextView.class);
        target.mHasCar = Utils.findRequiredViewAsType(source, R.id.me_car_et, "field 'mHasCar'", TextView.class);
        target.mCover = Utils.findRequiredViewAsType(source, R.id.me_cover, "field 'mCover'", SimpleDraweeView.class);
        target.mTopBox = Utils.findRequiredView(source, R.id.me_top_box, "field 'mTopBox'");
        target.mTagsContainer = Utils.findRequiredViewAsType(source, R.id.me_tags, "field 'mTagsContainer'", FlowLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.me_scroll, "field 'mScrollView'", NestedScrollView.class);
        target.mTitleBottomLine = Utils.findRequiredView(source, R.id.title_bottom_line, "field 'mTitleBottomLine'");
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.me_username, "field 'mUserName'", TextView.class);
        // The add-image button needs its field as an ImageView, and its click goes to
        // addUserBackgroundImages().
        view = Utils.findRequiredView(source, R.id.me_add_image, "field 'mAddUserBackgroundImageButton' and method 'addUserBackgroundImages'");
        target.mAddUserBackgroundImageButton = Utils.castView(view, R.id.me_add_image, "field 'mAddUserBackgroundImageButton'", ImageView.class);
        viewMeAddImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addUserBackgroundImages();
            }
        });
        // These two count labels are display-only and get no listener.
        target.mMustNum = Utils.findRequiredViewAsType(source, R.id.me_personal_must_num, "field 'mMustNum'", TextView.class);
        target.mOptionalNum = Utils.findRequiredViewAsType(source, R.id.me_personal_optional_num, "field 'mOptionalNum'", TextView.class);
        // This is a click-only binding. No field receives this view, so it stays reachable only
        // through viewMeAddMoreTag, and only until unbind().
        view = Utils.findRequiredView(source, R.id.me_add_more_tag, "method 'addMoreTag'");
        viewMeAddMoreTag = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addMoreTag();
            }
        });
        // From here on every binding is click-only: the view goes into a private field for
        // unbind() and never onto the fragment.
        view = Utils.findRequiredView(source, R.id.me_username_box, "method 'editUserName'");
        viewMeUsernameBox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editUserName();
            }
        });
        view = Utils.findRequiredView(source, R.id.me_gender_box, "method 'editGender'");
        viewMeGenderBox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editGender();
            }
        });
        view = Utils.findRequiredView(source, R.id.me_birthday_box, "method 'editBirthday'");
        viewMeBirthdayBox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editBirthday();
            }
        });
        // Tel-number and motto taps go to methods prefixed "to" rather than "edit"; the wiring is
        // the same as for the other boxes.
        view = Utils.findRequiredView(source, R.id.me_tel_number_box, "method 'toEditUserTelNumber'");
        viewMeTelNumberBox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toEditUserTelNumber();
            }
        });
        view = Utils.findRequiredView(source, R.id.me_interest_box, "method 'editFavourite'");
        viewMeInterestBox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editFavourite();
            }
        });
        view = Utils.findRequiredView(source, R.id.me_education_box, "method 'editEducation'");
        viewMeEducationBox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editEducation();
            }
        });
        view = Utils.findRequiredView(source, R.id.me_income_box, "method 'editIncome'");
        viewMeIncomeBox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editIncome();
            }
        });
        view = Utils.findRequiredView(source, R.id.me_job_box, "method 'editJob'");
        viewMeJobBox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editJob();
            }
        });
        view = Utils.findRequiredView(source, R.id.me_motto_box, "method 'toEditMotto'");
        viewMeMottoBox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toEditMotto();
            }
        });
        view = Utils.findRequiredView(source, R.id.me_marriage_box, "method 'editMarriage'");
        viewMeMarriageBox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editMarriage();
            }
        });
        view = Utils.findRequiredView(source, R.id.me_car_box, "method 'editHasCar'");
        viewMeCarBox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editHasCar();
            }
        });

        // The colors are resolved once, through the root view's context, into plain int fields.
        // They come as start/end pairs for the toolbar background, the back icon and the title
        // bottom line.
        Context context = source.getContext();
        // ContextCompat.getColor gives the same call on every API level, so the resource ids alone
        // decide the values.
        target.mToolBarStartColor = ContextCompat.getColor(context, R.color.transparent);
        target.mToolBarEndColor = ContextCompat.getColor(context, R.color.white);
        target.mBackStartColor = ContextCompat.getColor(context, R.color.white);
        target.mBackEndColor = ContextCompat.getColor(context, R.color.color_333333_gray);
        target.mBottomLineTintStartColor = ContextCompat.getColor(context, R.color.transparent);
        target.mBottomLineTintEndColor = ContextCompat.getColor(context, R.color.bg_color_e1e1e1_white);
    }

    /**
     * The first call clears the fragment's view fields and every click listener. Any later call
     * throws because target is already null.
     */
    @Override
    public void unbind() {
        EditMyPageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // this.target is cleared before anything else, so a repeated call fails fast even if a
        // later step in this one throws.
        this.target = null;

        // Nulling the fields stops the fragment from holding views after its view hierarchy is
        // gone. Only fields the constructor assigned are cleared here.
        target.mToolbar = null;
        target.mBack = null;
        target.mAvatar = null;
        target.mHomePageImageNum = null;
        target.mAddPhotoBox = null;
        target.mPhotoWallContainer = null;
        target.mRealName = null;
        target.mGenderName = null;
        target.mBirthday = null;
        target.mMobile = null;
        target.mMotto = null;
        target.mInterest = null;
        target.mEducation = null;
        target.mIncome = null;
        target.mJob = null;
        target.mMarriage = null;
        target.mHasCar = null;
        target.mCover = null;
        target.mTopBox = null;
        target.mTagsContainer = null;
        target.mScrollView = null;
        target.mTitleBottomLine = null;
        target.mUserName = null;
        target.mAddUserBackgroundImageButton = null;
        target.mMustNum = null;
        target.mOptionalNum = null;

        // Each click listener captured the fragment, so it is detached before the view reference
        // is dropped. This covers all fifteen clickable views, including the click-only ones.
        viewMeToolbarBack.setOnClickListener(null);
        viewMeToolbarBack = null;
        viewMeRealName.setOnClickListener(null);
        viewMeRealName = null;
        viewMeAddImage.setOnClickListener(null);
        viewMeAddImage = null;
        viewMeAddMoreTag.setOnClickListener(null);
        viewMeAddMoreTag = null;
        viewMeUsernameBox.setOnClickListener(null);
        viewMeUsernameBox = null;
        viewMeGenderBox.setOnClickListener(null);
        viewMeGenderBox = null;
        viewMeBirthdayBox.setOnClickListener(null);
        viewMeBirthdayBox = null;
        viewMeTelNumberBox.setOnClickListener(null);
        viewMeTelNumberBox = null;
        viewMeInterestBox.setOnClickListener(null);
        viewMeInterestBox = null;
        viewMeEducationBox.setOnClickListener(null);
        viewMeEducationBox = null;
        viewMeIncomeBox.setOnClickListener(null);
        viewMeIncomeBox = null;
        viewMeJobBox.setOnClickListener(null);
        viewMeJobBox = null;
        viewMeMottoBox.setOnClickListener(null);
        viewMeMottoBox = null;
        viewMeMarriageBox.setOnClickListener(null);
        viewMeMarriageBox = null;
        viewMeCarBox.setOnClickListener(null);
        viewMeCarBox = null;
    }
}
