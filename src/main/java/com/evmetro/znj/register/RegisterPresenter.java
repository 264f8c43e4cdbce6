/*
 * Runs the registration screen's network requests as RxJava chains: requesting a verification
 * code, looking up the inviter of a phone number, and creating an account. Each chain is passed
 * through RxUtil's error, scheduler and, for two of them, loading-indicator transformers. It is
 * then handed to the RxPresenter base through addSubscribe, and its result goes to the
 * RegisterContract.View given to the constructor. Steps inside a chain run in order through
 * flatMap, so an error at any step skips the later steps and the view's success callback.
 */
package com.evmetro.znj.register;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.main.userinfo.UserService;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RegisterPresenter extends RxPresenter implements RegisterContract.Presenter {

    private RegisterContract.View mRegisterView;
    /**
     * The user-service API is fetched from RetrofitManager once, here. obtainVerifyCode and
     * register also fetch the general API service from RetrofitManager on every call.
     */
    private final UserService mApiService;

    public RegisterPresenter(RegisterContract.View registerView) {
        mRegisterView = registerView;
        mApiService = RetrofitManager.getInstance().getUserService();
        // Runs after both fields are set, so the view receives a presenter that is ready to use.
        mRegisterView.setPresenter(this);
    }

    @Override
    public void getData() {

    }

    /**
     * The inviter lookup for the same phone starts only after the code request emits. The
     * countdown and the inviter display both wait for that lookup to finish.
     */
    @Override
    public void obtainVerifyCode(final String phone) {
        addSubscribe(RetrofitManager.getInstance().getApiService()
                .obtainVerifyCode(Constants.Url.OBTAIN_VERIFY_CODE, phone, "sendcode", 860)
                .map(RxUtil.<Boolean>transformerBaseJson())
                .flatMap(new Function<Boolean, ObservableSource<InviteInfo>>() {
                    @Override
                    public ObservableSource<InviteInfo> apply(Boolean value) throws Exception {
                        // subscribeOn puts the lookup on the io scheduler. If the lookup fails, an
                        // empty InviteInfo takes its place, so the countdown still starts once the
                        // code request has succeeded.
                        return mApiService.queryInviter("gdmmInvitationPreRegister", "hasInvitationUid", phone)
                                .map(RxUtil.<InviteInfo>transformerJson())
                                .onErrorReturnItem(new InviteInfo())
                                .subscribeOn(Schedulers.io());
                    }
                })
                .onErrorResumeNext(RxUtil.<InviteInfo>transformError())
                .compose(RxUtil.<InviteInfo>applySchedulers())
                .compose(RxUtil.<InviteInfo>applyLoadingIndicator(mRegisterView))
                .subscribeWith(new SimpleDisposableObserver<InviteInfo>() {

                    @Override
                    public void onNext(InviteInfo inviteInfo) {
                        // The code was sent: a failed inviter lookup shows no inviter.
                        mRegisterView.execCountDown();
                        mRegisterView.showInviter(inviteInfo);
                    }
                }));
    }

    /**
     * A standalone lookup with no loading indicator. Unlike in obtainVerifyCode, a failure here
     * goes to transformError instead of becoming an empty InviteInfo.
     */
    @Override
    public void queryInviter(final String phone) {
        addSubscribe(mApiService.queryInviter("gdmmInvitationPreRegister", "hasInvitationUid", phone)
                .map(RxUtil.<InviteInfo>transformerJson())
                .onErrorResumeNext(RxUtil.<InviteInfo>transformError())
                .compose(RxUtil.<InviteInfo>applySchedulers())
                .subscribeWith(new SimpleDisposableObserver<InviteInfo>() {
                    @Override
                    public void onNext(InviteInfo inviteInfo) {
                        mRegisterView.showInviter(inviteInfo);
                    }
                }));
    }

    /**
     * Three requests run in order: the code check for the "register" purpose, account creation,
     * then LoginManager.getUserInfo with the same phone and password. registerSuccess fires only
     * after the last one emits.
     */
    @Override
    public void register(final String phone, final String verifyCode, final int inviterType,
                         final String inviterPhone, final String password) {
        addSubscribe(RetrofitManager.getInstance()
                .getApiService()
                .checkVerifyCode(Constants.Url.CHECK_VERIFY_CODE, "register", phone, verifyCode)
                .map(RxUtil.<Boolean>transformerBaseJson())
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
                        // The Boolean from the check is never inspected. Only its emission starts
                        // the account request, which runs on the io scheduler.
                        return mApiService.register(
                                Constants.Url.REGISTER,
                                0,
                                phone,
                                verifyCode,
                                inviterType,
                                inviterPhone,
                                password,
                                2,
                                860)
                                .map(RxUtil.<Boolean>transformerBaseJson())
                                .subscribeOn(Schedulers.io());
                    }
                })
                .flatMap(new Function<Boolean, ObservableSource<UserInfo>>() {
                    @Override
                    public ObservableSource<UserInfo> apply(Boolean b) throws Exception {
                        // Uses the credentials just registered. onNext ignores the returned
                        // UserInfo and only reacts to its arrival.
                        return LoginManager.getUserInfo(phone, password);
                    }
                })
                .onErrorResumeNext(RxUtil.<UserInfo>transformError())
                .compose(RxUtil.<UserInfo>applySchedulers())
                .compose(RxUtil.<UserInfo>applyLoadingIndicator(mRegisterView))
                .subscribeWith(new SimpleDisposableObserver<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        mRegisterView.registerSuccess();
                    }
                }));
    }
}
