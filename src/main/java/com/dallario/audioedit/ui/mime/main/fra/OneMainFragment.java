/*
 * The home tab: a four-column grid of audio tools plus a few fixed entry views, each routing a tap
 * to a tool screen. Most tools go through start(). It stores the chosen type in funType, asks for
 * storage permission and launches AudioListActivity through launcherS. When a file comes back, the
 * launcherS callback switches on funType to open the matching editor with the file's path and
 * duration. funType is saved in onSaveInstanceState and restored in onCreate. Text-to-speech and
 * the blank tool open directly, recording also needs the microphone permission, and video
 * synthesis picks one video from the album instead of an audio file.
 */
package com.dallario.audioedit.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lxdhaibei.bqdtrfdegvcxbv.R;
import com.sollevik.edit.ui.mime.audioList.AudioListActivity;
import com.sollevik.edit.ui.mime.banzou.AudioNoiseActivity;
import com.sollevik.edit.ui.mime.banzou.BlankActivity;
import com.sollevik.edit.ui.mime.banzou.FadeInActivity;
import com.sollevik.edit.ui.mime.banzou.StereoActivity;
import com.sollevik.edit.ui.mime.banzou.TransformationActivity;
import com.sollevik.edit.ui.mime.banzou.VariableSpeedActivity;
import com.sollevik.edit.ui.mime.banzou.VolumeAdjustActivity;
import com.sollevik.edit.ui.mime.blend.BlendActivity;
import com.sollevik.edit.ui.mime.cover.CoverActivity;
import com.sollevik.edit.ui.mime.cropping.CroppingActivity;
import com.sollevik.edit.ui.mime.edit.AudioEditActivity;
import com.sollevik.edit.ui.mime.effects.EffectsActivity;
import com.sollevik.edit.ui.mime.extract.AudioExtract2Activity;
import com.sollevik.edit.ui.mime.recorder.RecorderActivity;
import com.sollevik.edit.ui.mime.splicing.SplicingActivity;
import com.sollevik.edit.ui.mime.text.AudioToTextActivity;
import com.sollevik.edit.ui.mime.text.TextToAudioActivity;
import com.sollevik.edit.utils.GlideEngine;
import com.dallario.audioedit.databinding.FraMainOneBinding;
import com.dallario.audioedit.ui.adapter.AllFunctionAdapter;
import com.viterbi.basecore.EventManager;
import com.viterbi.basecore.EventType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseView;
import com.viterbi.common.entity.AudioInfo;
import com.viterbi.common.utils.LogUtils;
import com.viterbi.common.utils.PermissionUtils;
import com.fensavo.edit.VideoAudioSynthesisActivity;

import java.util.ArrayList;

/**
 * Implements BaseView so the presenter created in initView can call back into it, for example
 * through hideLoading.
 */
public class OneMainFragment extends BaseFragment<FraMainOneBinding, OneMainPresenter> implements BaseView {

    public static OneMainFragment newInstance() {
        OneMainFragment fragment = new OneMainFragment();
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts the TAB_ONE event to the host activity on every resume, not only the first.
        EventManager.getInstance().post(getActivity(), EventType.TAB_ONE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void initView() {
        // The presenter must exist before the next line, which asks it for the function list.
        createPresenter(new OneMainPresenter(this));

        AllFunctionAdapter adapter = new AllFunctionAdapter(mContext, presenter.getFunctionList(mContext), R.layout.item_function_home);
        // The tapped item's type string, not its position, decides which tool functionItemClick
        // opens.
        adapter.setOnItemClickLitener((view,position,item)->{
           functionItemClick(adapter.getItem(position).getType());
        });
        // Four columns, so a list of 10 functions lays out as rows of 4, 4 and 2.
        binding.rv.setLayoutManager(new GridLayoutManager(requireContext(), 4));


        binding.rv.setHasFixedSize(true);
        binding.rv.setNestedScrollingEnabled(false);
        binding.rv.setAdapter(adapter);

        EventManager.getInstance().showInContainer(getActivity(), binding.container5);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onClickCallback(View view) {
        // iv_01 and con_01 both start the same "type_audio_edit" flow, so they reach the same
        // editor.
        switch (view.getId()) {
            case R.id.iv_01:
                //截取剪辑
                start("type_audio_edit");
                break;
            case R.id.con_02:
                //从相册选择后进入音视频合成
                PermissionUtils.requestPermission(this, true, true,
                        new PermissionUtils.PermissionCallback() {
                            @Override
                            public void onResult(boolean isAllGranted) {
                                if (isAllGranted) {
                                    // Opens the album for exactly one video lasting between 3
                                    // seconds and 60 * 60 = 3600 seconds. Nothing happens if the
                                    // permission is denied.
                                    EasyPhotos.createAlbum(mContext, false, false, new GlideEngine())
                                            .setCount(1)
                                            .setVideo(true)
                                            .onlyVideo()
                                            .setVideoMaxSecond(60 * 60)
                                            .setVideoMinSecond(3)
                                            .start(new SelectCallback() {
                                                @Override
                                                public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                                                    // get(0) relies on setCount(1) above. The path goes
                                                    // straight to the synthesis screen without the audio
                                                    // list and without funType.
                                                    VideoAudioSynthesisActivity.startActivity(mContext, resultPhotos.get(0).path, "type_video");
                                                }

                                                @Override
                                                public void onCancel() {
                                                }
                                            });
                                }
                            }
                        },
                        Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                break;
            case R.id.con_04:
                //裁剪
                start("type_cropping");
                break;
            case R.id.con_01:
                //编辑
                start("type_audio_edit");
                break;
            case R.id.con_03:
                //人声提取背景
                start("type_human_voice");
                break;
        }
    }


    /**
     * 功能列表点击事件
     */
    private void functionItemClick(String type) {
        // Only four types are handled here. Every other type falls to the default branch and goes
        // through start(), the pick-a-file flow.
        switch (type) {
            case "type_blank":
                //添加空白
                skipAct(BlankActivity.class);
                break;
            case "type_audio_to_text":
                //语音识别文字
                PermissionUtils.requestPermission(this, true, true,
                        new PermissionUtils.PermissionCallback() {
                            @Override
                            public void onResult(boolean isAllGranted) {
                                if (isAllGranted) {
                                    // Here funType is set only after the permission is granted,
                                    // whereas start() sets it before asking.
                                    funType = type;
                                    Intent intent = new Intent(mContext, AudioListActivity.class);
                                    // Sends "maxtime" as 1000 * 60 = 60000 and no "type" extra,
                                    // unlike the intent built in start().
                                    intent.putExtra("maxtime", 1000 * 60);
                                    launcherS.launch(intent);
                                }
                            }
                        },
                        Manifest.permission.MANAGE_EXTERNAL_STORAGE
                );
                break;
            case "type_text_to_audio":
                //文字转语音
                skipAct(TextToAudioActivity.class);
                break;

            case "type_establish":
                //建立
                PermissionUtils.requestPermission(this, true, true,
                        new PermissionUtils.PermissionCallback() {
                            @Override
                            public void onResult(boolean isAllGranted) {
                                if (isAllGranted) {
                                    skipAct(RecorderActivity.class);
                                }
                            }
                        },
                        Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO);
                break;
            default:
                start(type);
                break;
        }

    }

    /**
     * The tool type of the most recent pick request. The launcherS callback reads it to choose the
     * target screen, and it keeps its value until the next tap overwrites it.
     */
    private String funType;

    /** funType outlives a recreation of the fragment, so a file picked afterwards is still routed. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) funType = savedInstanceState.getString("funType");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("funType", funType);
    }

    private void start(String type) {
        // Set before the permission request, so it already holds the new type even if the user
        // denies access.
        funType = type;
        PermissionUtils.requestPermission(this, true, true,
                new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onResult(boolean isAllGranted) {
                        if (isAllGranted) {
                            Intent intent = new Intent(mContext, AudioListActivity.class);
                            // The same type string is also handed to the list screen, besides
                            // being kept in funType for routing the result.
                            intent.putExtra("type", type);
                            launcherS.launch(intent);
                        }
                    }
                },
                Manifest.permission.MANAGE_EXTERNAL_STORAGE
        );
    }

    /**
     * Registered while the field is initialised, during construction. AndroidX requires
     * registerForActivityResult to run before the fragment is created.
     */
    private ActivityResultLauncher launcherS = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // A cancelled pick, or a result without data, is ignored, and so is a result without
            // an "audio" extra.
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                AudioInfo audioInfo = (AudioInfo) result.getData().getSerializableExtra("audio");
                if (audioInfo != null) {
                    LogUtils.log("----------------", audioInfo.getPath());
                    Bundle bundle = new Bundle();
                    // Path and duration are both passed as strings under "path" and "duration" to
                    // whichever screen is chosen below.
                    bundle.putString("path", audioInfo.getPath());
                    bundle.putString("duration", audioInfo.getDuration());
                    // A funType with no matching case opens nothing, and the picked file is
                    // dropped.
                    switch (funType) {
                        case "type_audio_edit": //截取剪辑
                            skipAct(AudioEditActivity.class, bundle);
                            break;
                        case "type_cropping": //裁剪
                            skipAct(CroppingActivity.class, bundle);
                            break;
                        case "type_splicing":   //拼接
                            skipAct(SplicingActivity.class, bundle);
                            break;
                        case "type_effects":    //特效
                            skipAct(EffectsActivity.class, bundle);
                            break;
                        case "type_transformation":  //变声
                            skipAct(TransformationActivity.class, bundle);
                            break;
                        case "type_blend":  //混搭
                            skipAct(BlendActivity.class, bundle);
                            break;
                        case "type_fadein": //淡入淡出
                            skipAct(FadeInActivity.class, bundle);
                            break;
                        case "type_cover":  //封面
                            skipAct(CoverActivity.class, bundle);
                            break;
                        case "type_speed":  //变速
                            skipAct(VariableSpeedActivity.class, bundle);
                            break;
                        case "type_volume":  //音量
                            skipAct(VolumeAdjustActivity.class, bundle);
                            break;
                        case "type_noise":  //降噪
                            skipAct(AudioNoiseActivity.class, bundle);
                            break;
                        case "type_stereo": //立体声
                            skipAct(StereoActivity.class, bundle);
                            break;
                        case "type_audio_to_text":  //语音转文字
                            skipAct(AudioToTextActivity.class, bundle);
                            break;
                        case "type_human_voice":    //人声提取背景
                            // The int "type" (1 here, 0 in the next case) is the only difference
                            // between the two extraction flows that share AudioExtract2Activity.
                            bundle.putInt("type", 1);
                            skipAct(AudioExtract2Activity.class, bundle);
                            break;
                        case "type_accompaniment":    //提取伴奏
                            bundle.putInt("type", 0);
                            skipAct(AudioExtract2Activity.class, bundle);
                            break;
                    }
                }

            }
        }
    });
}
