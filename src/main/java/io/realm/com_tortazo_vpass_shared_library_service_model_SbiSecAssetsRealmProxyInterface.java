/*
 * Accessor pairs for a String total and a detail list that Realm keeps as links to detail objects.
 */
package io.realm;

import com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail;

public interface com_tortazo_vpass_shared_library_service_model_SbiSecAssetsRealmProxyInterface {
    RealmList<SbiSecAssetsDetail> realmGet$detail();

    String realmGet$total();

    void realmSet$detail(RealmList<SbiSecAssetsDetail> realmList);

    void realmSet$total(String str);
}
