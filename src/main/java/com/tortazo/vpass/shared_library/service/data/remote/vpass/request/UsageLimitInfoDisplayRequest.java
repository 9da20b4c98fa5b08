/*
 * Builds the availability query by overriding both hooks: the header gets a fixed mode code, and
 * the body gets an empty VpassRequestContent.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.request;

/**
 * 利用可能額照会 可否設定のみ
 */
public final class UsageLimitInfoDisplayRequest extends VpassRequest{
    //動作モード設定
    @Override
    public void setHeader () {
        this.setHeader(new VpassRequest.VpassHeader("3397195638"));
    }
    //パラメータの無い空のBodyを設定
    @Override
    public void setBody(){
        this.setBody(new VpassRequest.VpassBody(new VpassRequestContent()));
    }

}
