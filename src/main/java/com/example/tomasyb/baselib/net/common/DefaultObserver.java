/*
 * Rx observer for BaseResponse streams that passes every reply to onSuccess, whatever its code.
 * Any stream error is turned into a log line and a short centered toast. Subclasses write only
 * onSuccess and must check the code themselves.
 */
package com.example.tomasyb.baselib.net.common;

import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class DefaultObserver<T> implements Observer<BaseResponse<T>> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        onSuccess(response);
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e(String.valueOf(e));
        ToastUtils.showShortCenter("网络连接失败，请稍后重试");
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(BaseResponse<T> response);
}
