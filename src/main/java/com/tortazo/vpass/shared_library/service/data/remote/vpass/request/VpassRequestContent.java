package com.tortazo.vpass.shared_library.service.data.remote.vpass.request;

/**
 * VpassRequest の Body に渡す content の基底クラス
 */
public class VpassRequestContent {
}
