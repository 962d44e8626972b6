/*
 * Shows build parameters as a key/value list inside a debug page tab. initView inflates the list
 * layout, gives its RecyclerView a vertical layout manager and an InfoAdapter, and fills the list
 * once from getData. getData parses the embedded JENKINS_PARAM text as JSON and turns each key
 * into an InfoData row. Nothing is built if the activity behind the weak reference is gone, and
 * release is empty.
 */
package com.velvidex.base.debug.page.tabs.info

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvidex.base.R
import com.velvidex.base.debug.page.base.BaseView
import com.velvidex.base.library.tool.MScreen
import com.velvidex.base.library.tool.log.MLog

import java.lang.ref.WeakReference
import java.util.ArrayList

import org.json.JSONObject

class JenkinsParamView(weakActivity: WeakReference<Activity>) : BaseView(weakActivity) {
    override fun release() {
    }

    override fun initView() {
        /*
        * 初始化Jenkins参数页面
        * */
        weakActivity.get()?.let { activity ->
            val context: Context = activity
            /*
            * 初始化view
            * */
            mRootView = LayoutInflater.from(context).inflate(R.layout.debug_plugin_list, null) as ViewGroup
            val recyclerView: RecyclerView? = mRootView?.findViewById(R.id.debug_plugin_list_layout)
            recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            val infoAdapter = InfoAdapter(context)
            /*
            * key设置最小宽度
            * */
            infoAdapter.keyMinWidth = MScreen.dp2px(110)
            infoAdapter.updateData(getData())
            recyclerView?.adapter = infoAdapter
        }
    }

    private fun getData(): ArrayList<InfoData> {
        MLog.d(TAG, "Jenkins打包参数: ${JENKINS_PARAM}")
        val jenkinsJsonObject = try {
            // The text is encoded as ISO-8859-1 and then decoded as UTF-8. This restores non-ASCII
            // text that had been mis-decoded as Latin-1, while pure ASCII passes through
            // unchanged. The unquoted keys and values still parse because org.json reads bare
            // literals leniently.
            val transcodingJenkinsParam = JENKINS_PARAM.toByteArray(Charsets.ISO_8859_1).toString(Charsets.UTF_8)
            MLog.d(TAG, "转码后Jenkins打包参数: ${transcodingJenkinsParam}")
            JSONObject(transcodingJenkinsParam)
        } catch (e: Exception) {
            MLog.e(TAG, "Jenkins参数异常, ${e.message}")
            JSONObject()
        }
        val list: ArrayList<InfoData> = ArrayList()
        val iterator = jenkinsJsonObject.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            // optString turns non-string values into text, so version_code shows as "1190" and
            // use_a_launch_theme shows as "false".
            list.add(InfoData(key, jenkinsJsonObject.optString(key), 1))
        }
        return list
    }

    companion object {
        private const val TAG = "JenkinsParamView"
        private const val JENKINS_PARAM =
            "{init_ks_sdk_when_lock:0,BUILD_USER:group5,use_a_launch_theme:false,BRANCH:g5-xiuxianlaicai,PACKAGE_TYPE:toufang,BUILD_TYPE:release,CHANNELS:-ks,version_code:1190,version_name:1.1.9,STR_DESC:-,BUILD_NUMBER:1773,junkcode:false,market_channel_ui:default,lib_a_include_switch:0}"
    }
}
