/*
 * Supplies item spacing for the chat RecyclerView, which calls getItemOffsets for each child
 * during layout and reads the insets from outRect. The decoration holds no fields.
 */
package com.altatro.dict.activity.dict;

import android.graphics.Rect;
import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 聊天条目间距装饰
 */
public final class ChatItemDecoration extends RecyclerView.ItemDecoration {

    // 注册本类的native方法
    static {
        NativeUtil.classes3Ini0(1952);
    }

    // 构造器，创建聊天条目装饰实例
    ChatItemDecoration() {
    }

    // 获取条目偏移距离，用于在Item之间添加间距
    @Override
    public native void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state);
}
