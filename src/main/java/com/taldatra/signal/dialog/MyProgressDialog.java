/*
 * Wraps a Dialog that shows the view_dialog_progress layout with a message and a ProgressBar. The
 * constructor inflates the layout, sets the message once and keeps the ProgressBar, whose
 * visibility show and dismiss then toggle around the dialog's own show and dismiss. Touching
 * outside does not cancel it unless setCanceledOnTouchOutside is later called with true.
 */
package com.taldatra.signal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.taldatra.signal.R;

public class MyProgressDialog {

    private Dialog mDialog;// Dialog控件
    private ProgressBar progressLoading;// 进度条
    //加载框，中间包含一个加载动画
    public MyProgressDialog(Context context, String msg){

        // 得到加载view
        View v = LayoutInflater.from(context).inflate(R.layout.view_dialog_progress, null);
        // The message is fixed at construction; there is no setter to change it afterwards.
        TextView progressMessage = v.findViewById(R.id.progress_message);
        progressMessage.setText(msg);// 设置提示内容
        progressLoading = v.findViewById(R.id.progress_loading);

        // 创建自定义样式dialog
        mDialog = new Dialog(context, R.style.dialog);
        // 设置布局
        mDialog.setContentView(v);

        mDialog.setCanceledOnTouchOutside(false);
    }

    public void show() {
        // The bar is GONE while the dialog is being shown and becomes VISIBLE only after
        // mDialog.show() returns.
        progressLoading.setVisibility(View.GONE);
        mDialog.show();
        progressLoading.setVisibility(View.VISIBLE);
    }
    public void setCanceledOnTouchOutside(boolean cancel){
        mDialog.setCanceledOnTouchOutside(cancel);
    }



    /**
     * 关闭dialog
     */
    public void dismiss(){
        // Calling dismiss when the dialog is not showing does nothing, so repeated calls have no
        // effect.
        if(mDialog.isShowing()){
            progressLoading.setVisibility(View.GONE);
            mDialog.dismiss();
        }
    }

    public boolean isShowing()
    {
        // Reports the wrapped Dialog's state directly; the ProgressBar's visibility plays no part.
        if(mDialog.isShowing()){
            return true;
        }
        return false;
    }
}
