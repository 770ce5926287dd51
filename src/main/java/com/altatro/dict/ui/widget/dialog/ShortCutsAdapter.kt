/*
 * Binds each ShortCutsModel into a list row built from the given layout, writing its content and
 * key text into two views.
 */
package com.altatro.dict.ui.widget.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.R

class ShortCutsAdapter : BaseQuickAdapter<ReciteShortcutsTipsDialog.ShortCutsModel, BaseViewHolder> {

    constructor(layoutResId: Int, data: MutableList<ReciteShortcutsTipsDialog.ShortCutsModel>?)
            : super(layoutResId, data) {}

    override fun convert(helper: BaseViewHolder, item: ReciteShortcutsTipsDialog.ShortCutsModel?) {
        // A null item skips binding, so a recycled row keeps its previous text.
        if (item == null) {
            return
        } else {
            helper.setText(R.id.Zy, item.content)
            helper.setText(R.id.cA, item.key)

        }

    }

}
