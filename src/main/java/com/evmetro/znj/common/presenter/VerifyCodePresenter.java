/*
 * Builds RxJava observables that ask the API service to send a verification code or to check one,
 * turning each response into a Boolean through RxUtil.transformerBaseJson. The overloads differ in
 * the request they send and in how much handling they add. The shortest ones only subscribe on the
 * IO scheduler. The ones taking a BaseView also map errors through ExceptionEngine and compose
 * RxUtil's schedulers and the loading indicator for that view. No state is kept: each call fetches
 * the API service from RetrofitManager and returns a new chain that the caller must subscribe to.
 */
package com.evmetro.znj.common.presenter;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.http.ExceptionEngine;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 模块名：获取验证码
 */
public class VerifyCodePresenter extends RxPresenter {
    /**
     * Left empty; requests start only through the methods below.
     */
    @Override
    public void getData() {

    }

    /**
     * 获取验证码
     */
    public Observable<Boolean> obtainVCode(String mobile, String type) {
        // With no observeOn, results and errors reach the subscriber on an IO thread, so a caller
        // that touches views must switch threads itself. Errors pass through unconverted.
        return RetrofitManager.getInstance().getApiService().obtainVerifyCode(mobile, type).map(RxUtil.transformerBaseJson()).subscribeOn(Schedulers.io());
    }

    /**
     * 获取验证码
     */
    public Observable<Boolean> obtainVCode(String mobile, String type, final BaseView view) {
        return RetrofitManager.getInstance().getApiService().obtainVerifyCode(mobile, type)
                .map(RxUtil.transformerBaseJson())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                        // Replaces the raw error with the one ExceptionEngine builds, so the
                        // subscriber's error handler sees only that converted throwable.
                        return Observable.error(ExceptionEngine.handleException(throwable));
                    }
                })
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.applyLoadingIndicator(view));
    }

    /**
     * 获取验证码
     */
    public Observable<Boolean> obtainVCode(final String mobile, final String type, final String countryCode, final BaseView view) {
        // A fixed value sent with every request from this overload; callers cannot change it.
        int nationId=860;
        return RetrofitManager.getInstance().getApiService().obtainVerifyCode(mobile, type,countryCode,nationId)
                .map(RxUtil.transformerBaseJson())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionEngine.handleException(throwable));
                    }
                })
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.applyLoadingIndicator(view));
    }

    /**
     * 验证验证码
     */
    public Observable<Boolean> checkVCode(String mobile, String vCode) {
        return RetrofitManager.getInstance().getApiService().checkVerifyCode(mobile, vCode).map(RxUtil.transformerBaseJson()).subscribeOn(Schedulers.io());
    }

    /**
     * 验证验证码
     */
    public Observable<Boolean> checkVCode(String mobile, String vCode, final BaseView view) {
        // The same request as the two-argument check, with error conversion and the loading
        // indicator for view added.
        return RetrofitManager.getInstance().getApiService().checkVerifyCode(mobile, vCode).map(RxUtil.transformerBaseJson())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionEngine.handleException(throwable));
                    }
                })
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.applyLoadingIndicator(view));


    }

    /**
     * 验证验证码
     */
    public Observable<Boolean> checkVCode(String mobile, String vCode,String countryCode,String nationId) {
            // The API call receives nationId before vCode, as in the five-argument overload.
            // Errors are converted, but no loading indicator is shown and results arrive on the IO
            // thread.
            return RetrofitManager.getInstance().getApiService().checkVerifyCode(mobile,nationId, vCode,countryCode).map(RxUtil.transformerBaseJson())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionEngine.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io());



    }

    /**
     * 验证验证码
     */
    public Observable<Boolean> checkVCode(String mobile, String vCode, String countryCode,String nationId, final BaseView view) {
        // The same request as the overload above, plus RxUtil's schedulers and the loading
        // indicator for view.
        return RetrofitManager.getInstance().getApiService().checkVerifyCode(mobile, nationId,vCode,countryCode).map(RxUtil.transformerBaseJson())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionEngine.handleException(throwable));
                    }
                })
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.applyLoadingIndicator(view));


    }
}
