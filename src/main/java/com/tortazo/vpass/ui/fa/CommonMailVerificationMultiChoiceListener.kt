/*
 * Lets a list's multi-choice action mode start but hides its cut, copy and share items. The
 * remaining callbacks do nothing, except that a clicked action item clears the mode's menu and is
 * reported as unhandled.
 */
package com.tortazo.vpass.ui.fa

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.AbsListView

class CommonMailVerificationMultiChoiceListener: AbsListView.MultiChoiceModeListener
{
    // 長押し時のメニューから切り取り・コピー・共有を非表示にする
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean
    {

        // The !! throws if no menu is passed. findItem returns null for an absent item, so ?.let
        // simply skips it.
        menu!!.findItem(android.R.id.cut)?.let{
            it.isVisible = false
        }
        menu.findItem(android.R.id.copy)?.let{
            it.isVisible = false
        }
        menu.findItem(android.R.id.shareText)?.let{
            it.isVisible = false
        }
        // trueを返す。falseだとactionModeが生成されない
        return true
    }

    override fun onItemCheckedStateChanged(mode: ActionMode?, position: Int, id: Long, checked: Boolean)
    {
        return
    }

    override fun onDestroyActionMode(mode: ActionMode?)
    {
        return
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean
    {
        // Returning false tells the framework the menu was not changed here.
        return false
    }

    // メニュー押下時
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean
    {
        // メニューがあればクリアする
        mode?.menu?.clear()
        // falseを返す
        return false
    }
}
