/*
 * Home-screen variant of the asset detail screen. checkAssetDetail sends the user back to the home
 * destination unless the view model is connected, a detail exists (or accountType is "all_assets")
 * and the pending count is nonzero. Otherwise it shows the detail with the flag set to true.
 */
package com.tortazo.vpass.ui.pfm.asset.detail;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.PFMAssetDetail;
import com.tortazo.vpass.ui.main.MainActivity;

public class HomeAssetDetailFragment extends PFMAssetDetailFragment {

    /**
     * The checks run in order and the first match wins. With "all_assets" and a null detail, the
     * second check passes; a nonzero pending count then calls showDetail with a null detail.
     * getActivity must be a MainActivity, or the cast throws.
     */
    @Override
    public void checkAssetDetail() {
        // 資産詳細のチェック処理
        PFMAssetDetail detail = viewModel.getAssetDetail();

        // 接続チェック 未接続の場合は金融トップ(ホーム)へ
        if (!viewModel.isConnected()) {
            ((MainActivity) getActivity()).navigateWithOptions(R.id.navigation_home, null, null);

        // all_assets以外でselectedDetailがnullの場合
        // 金融トップ(ホーム)へ
        } else if (detail == null && !"all_assets".equals(accountType)) {
            ((MainActivity) getActivity()).navigateWithOptions(R.id.navigation_home, null, null);

        // 件数が0の場合 金融トップ(ホーム)へ
        } else if (viewModel.getPendingCount() == 0) {
            ((MainActivity) getActivity()).navigateWithOptions(R.id.navigation_home, null,null);

        } else {
            showDetail(detail, viewModel.getTitle(), true); // 詳細表示
        }
    }
}
