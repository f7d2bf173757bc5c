/*
 * Records microphone audio to a new .m4a file in an app storage directory, optionally playing a
 * chosen backing track while recording, then shows the finished waveform and offers transcription,
 * trimming or returning the take to the caller. Record taps pass through a permission request, and
 * the isStart and isRecording flags together with the shared recorder's state decide whether a tap
 * starts a file or toggles pause and resume. Recorder callbacks feed elapsed time and amplitude to
 * the live waveform view. On stop, showRecordingStop copies those samples into the static waveform
 * view, and onStopRecord stores the file path in savePath, which every later action reads.
 */
package com.sollevik.edit.ui.mime.recorder;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sollevik.edit.R;
import com.sollevik.edit.popup.AudioEditPopup;
import com.sollevik.edit.databinding.VbaActivityRecorderBinding;
import com.sollevik.edit.ui.mime.audioList.AudioListActivity;
import com.sollevik.edit.ui.mime.cropping.CroppingActivity;
import com.sollevik.edit.ui.mime.text.AudioToTextActivity;
import com.sollevik.edit.utils.AppException;
import com.sollevik.edit.utils.AudioRecorder;
import com.sollevik.edit.utils.MediaPlayerUtil;
import com.sollevik.edit.utils.RecorderContract;
import com.sollevik.edit.utils.TimeUtils;
import com.sollevik.edit.utils.VTBStringUtils;
import com.sollevik.edit.widget.dialog.NameDialog;
import com.sollevik.edit.widget.view.recorderWave.RecordingWaveformView;
import com.sollevik.edit.widget.view.recorderWave.WaveformRecorderView;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.OnItemClickListener;
import com.viterbi.common.entity.AudioInfo;
import com.viterbi.common.utils.LogUtils;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.DurationUtils;
import com.viterbi.common.utils.StorageUtils;
import com.viterbi.common.utils.PermissionUtils;
import com.viterbi.common.widget.dialog.DialogUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import crash.report.CrashLogger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Binds the layout through BaseActivity's generic binding and keeps the recording session state in
 * fields that the click handlers and recorder callbacks read and write.
 */
public class RecorderActivity extends BaseActivity<VbaActivityRecorderBinding, BasePresenter> {
    private WaveformRecorderView waveformView;
    private RecordingWaveformView recordingWaveformView;
    private ImageButton btnRecord;
    private ImageButton btnDelete;
    private TextView txtName;
    private TextView txtProgress;
    /**
     * isStart turns true on the record tap that opens a new file, and isRecording turns true right
     * after that file starts. Save, delete and the audition stop reset both. isRecording blocks
     * transcription, cropping and backing-track selection.
     */
    boolean isStart = false, isRecording = false;
    /**
     * The instance returned by AudioRecorder.getInstance() in initView; onDestroy stops it.
     */
    private AudioRecorder audioRecorder;
    //播放工具类
    private MediaPlayerUtil playerUtil;

    /**
     * Subscription to the 100 ms ticker from setObservableScl; the null check there prevents a
     * second ticker, and onDestroy disposes it.
     */
    private Disposable observableScl;
    private NameDialog.NameDialogBuilder nameBuilder;
    private NameDialog nameDialog;

    /**
     * Kept as strings because the parameter popup hands them back that way. startRecording parses
     * them with Integer.parseInt, so they must stay decimal integers; the defaults are 256000
     * bit/s and 44100 Hz.
     */
    private String mBitRate = String.valueOf(256000),
            mSamplingRate = String.valueOf(44100);
    /**
     * isBinaural picks 2 channels over 1 in startRecording; isNoiseReduction is passed back into
     * the parameter popup and shown as a label.
     */
    private boolean isBinaural = true, isNoiseReduction;

    /**
     * Path of the backing track picked in AudioListActivity; setPlayMusic returns at once when it
     * is null or empty, so clearing it turns backing playback off.
     */
    private String banzouPath;

    //试听
    private boolean isAudition;
    /**
     * Cleared in showRecordingStart and filled by onStopRecord. Transcription, cropping, the
     * audition result and the VTBStringUtils.insert call all read it.
     */
    private String savePath;
    private AudioEditPopup popWin;

    /**
     * Returns the directory if it already exists or mkdirs creates it. Returns null for a null
     * argument, for mkdirs returning false, or after an exception has been passed to CrashLogger.
     */
    public static File createDir(File dir) {
        if (dir != null) {
            if (dir.exists()) {
                return dir;
            }
            try {
                //按照指定的路径创建文件夹
                if (dir.mkdirs()) {
                    return dir;
                }
            } catch (Exception e) {
                CrashLogger.log(e);
            }
        }
        return null;
    }

    /**
     * Makes sure the directory exists, then creates the file. If the name is taken it retries with
     * "1" in front, so with "a.m4a" present it tries "1a.m4a", then "11a.m4a". The returned file
     * can therefore have a different name from the one asked for. Returns null for a null
     * directory or when creation throws IOException.
     */
    public static File createFile(File dir, String fileName) {
        if (dir != null) {
            createDir(dir);
            File file = new File(dir, fileName);
            if (!file.exists()) {
                try {
                    //在指定的文件夹中创建文件
                    file.createNewFile();
                } catch (IOException e) {
                    return null;
                }
                file.canWrite();
                return file;
            } else {
                return createFile(dir, "1" + fileName);
            }
        } else {
            return null;
        }
    }

    /**
     * Registered as a field initializer so it is in place before the activity starts. It handles
     * the AudioListActivity result: a RESULT_OK intent carrying an AudioInfo under "audio" shows
     * the backing panel with volume 60% and the loop switch off, then stores the track path.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    //添加成功
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        AudioInfo audioInfo = (AudioInfo) result.getData().getSerializableExtra("audio");
                        if (audioInfo != null) {
                            binding.conBanzou.setVisibility(View.VISIBLE);
                            binding.tvBanzouName.setText(audioInfo.getName());
                            // The label is written here as well because setProgress triggers the
                            // seek bar listener only when the value actually changes.
                            binding.tvBanzouVolume.setText(getString(R.string.vba_title_30) + " 60%");
                            binding.switchBanzou.setChecked(false);
                            binding.seekBar01.setProgress(60);
                            banzouPath = audioInfo.getPath();
                        }
                    }
                }
            });

    /**
     * Every 100 ms on the main thread, while an audition is playing, converts the player's current
     * time into a waveform position and moves the cursor there. Exceptions are caught per tick, so
     * one failure does not end the interval stream.
     */
    private void setObservableScl() {
        if (observableScl == null) {
            observableScl = Observable.interval(100, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long tick) throws Throwable {
                            if (isAudition) {
                                if (playerUtil.isPlaying()) {
                                    try {
                                        int position = (int) waveformView.getWaveformPosition(playerUtil.getcurrentduring());
                                        waveformView.setPlayPosition(position);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                        }
                    });
        }
    }

    /**
     * Pauses anything already playing, then starts the given file. When prepared it resumes
     * playback, and in backing mode applies the seek bar volume, e.g. progress 60 gives 0.6f. On
     * completion, backing mode restarts the track only if the loop switch is checked, while
     * audition mode ends the audition.
     */
    private void setPlayMusic(String music, boolean isAudition) {
        if (StringUtils.isEmpty(music)) return;
        if (playerUtil.isPlaying()) {
            playerUtil.pauseMusic();
        }
        playerUtil.startMusic(music, new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                playerUtil.rePlayMusic();
                if (!isAudition) {
                    float volume = binding.seekBar01.getProgress() / 100f;
                    playerUtil.setVolume(volume);
                }

            }
        }, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (!isAudition) {
                    if (binding.switchBanzou.isChecked()) {
                        playerUtil.rePlayMusic();
                    }
                } else {
                    // The field is cleared here; the parameter named isAudition shadows it inside
                    // this method.
                    RecorderActivity.this.isAudition = false;
                    binding.btnAudition.setImageResource(R.mipmap.vba_ic_play);
                }
            }
        });
    }

    /**
     * Starts only when the recorder is idle, with 2 or 1 channels and the parsed bit rate and
     * sampling rate. The callback is attached after startRecording returns. NumberFormatException
     * is an IllegalArgumentException, so unparsable rate strings also end in the storage error
     * toast.
     */
    private void startRecording(String path) {
        try {
            if (!audioRecorder.isRecording()) {
                audioRecorder.startRecording(path, isBinaural ? 2 : 1, Integer.parseInt(mBitRate), Integer.parseInt(mSamplingRate));
                audioRecorder.setRecorderCallback(new RecorderContract.RecorderCallback() {
                    @Override
                    public void onStartRecord(File outputFile) {
                        LogUtils.d("-------------------", "onStartRecord" + outputFile.getPath());
                    }

                    @Override
                    public void onPauseRecord() {
                    }

                    @Override
                    public void onResumeRecord() {
                    }

                    @Override
                    public void onRecordProgress(final long mills, final int amplitude) {
                        // Posted to the UI thread because updateProgress touches views.
                        runOnUiThread(() -> updateProgress(mills, amplitude));
                    }

                    /**
                     * @param mills 时间 毫秒
                     * @param amplitude 波幅
                     */
                    private void updateProgress(long mills, final int amplitude) {
                        txtProgress.setText(TimeUtils.formatTimeIntervalHourMinSec2(mills));
                        // Each amplitude is stored with its timestamp; showRecordingStop later
                        // reads the collected list through getRecordingData.
                        recordingWaveformView.addSample(amplitude,mills);
                    }

                    @Override
                    public void onStopRecord(File outputFile) {
                        LogUtils.d("-------------------", "onStopRecord" + outputFile.getPath());
                        // From here on savePath names the finished file that the transcription,
                        // cropping and audition actions use.
                        savePath = outputFile.getPath();
                    }

                    @Override
                    public void onError(AppException e) {
                        LogUtils.d("-------------------", "onError");
                    }
                });
            }
        } catch (IllegalArgumentException e) {
            ToastUtils.showError(R.string.vba_error_failed_access_to_storage);
        }
    }

    @Override
    public void bindEvent() {
        // Clicks on the bound layout views go to onClickCallback; the record and delete buttons
        // also register this activity as their listener in initView.
        binding.setOnClickListener(this::onClickCallback);
        // Seek bar progress 0–100 sets the backing volume as progress / 100, e.g. 45 gives 0.45f.
        // It is applied at once only while playing; otherwise setPlayMusic reads the bar when the
        // next playback is prepared. The label updates in both cases.
        binding.seekBar01.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                if (playerUtil.isPlaying()) {
                    float volume = binding.seekBar01.getProgress() / 100f;
                    playerUtil.setVolume(volume);
                }
                binding.tvBanzouVolume.setText(getString(R.string.vba_title_30) + " " + binding.seekBar01.getProgress() + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void initView() {
        // The player, popup and name dialog are built once here and reused by every later click.
        playerUtil = new MediaPlayerUtil(null);
        popWin = new AudioEditPopup(mContext);
        nameBuilder = new NameDialog.NameDialogBuilder(mContext);
        nameDialog = nameBuilder.build();
        audioRecorder = AudioRecorder.getInstance();
        waveformView = findViewById(R.id.record);
        recordingWaveformView = findViewById(R.id.recording_view);
        txtProgress = findViewById(R.id.txt_progress);
        txtName = findViewById(R.id.txt_name);
        btnRecord = findViewById(R.id.btn_record);
        btnDelete = findViewById(R.id.btn_record_delete);
        // The timer starts at zero, and delete stays hidden and disabled until a recording starts.
        txtProgress.setText(TimeUtils.formatTimeIntervalHourMinSec2(0));
        btnDelete.setVisibility(View.INVISIBLE);
        btnDelete.setEnabled(false);
        btnRecord.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        BaseCoreManager.getDefault().register(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_save_name) {
            // Pre-fills the dialog with the current name and the "m4a" extension; a confirmed name
            // replaces the label and shows a success toast.
            nameBuilder
                    .setInitialName(binding.tvSaveName.getText().toString(), "m4a")
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void baseOnClick(View v, int position, Object data) {
                            binding.tvSaveName.setText(data.toString());
                            ToastUtils.show(String.format(getString(R.string.vba_alert_title_success), getString(R.string.vba_hint_12)));
                        }

                    });
            nameDialog.show();
        } else if (id == R.id.btn_record) {
            // Both blocks run in the same callback. On the first tap isRecording is still false,
            // so only the start block runs. Later taps skip it because isStart is true and only
            // toggle pause or resume. Setting isRecording after the start block keeps the first
            // tap from pausing at once.
            PermissionUtils.request(this, true, false, new PermissionUtils.PermissionCallback() {
                @Override
                public void onResult(boolean isSuccess) {
                    if (isSuccess) {
                        if (isRecording) {
                            //暂停/继续
                            if (audioRecorder.isPaused()) {
                                audioRecorder.resumeRecording();
                                showRecordingResume();
                            } else if (audioRecorder.isRecording()) {
                                audioRecorder.pauseRecording();
                                showRecordingPause();
                            }
                        }
                        if (!isStart) {
                            isStart = true;
                            // Files go to a "record" folder under the "dearxy" directory from
                            // StorageUtils and are named "Record-<millis>.m4a".
                            String dir = StorageUtils.getDirectory(mContext, "dearxy");
                            File recordDir = new File(dir + "/record");
                            if (!recordDir.exists()) {
                                recordDir.mkdirs();
                            }
                            String fileName = "Record-" + System.currentTimeMillis() + ".m4a";
                            createFile(recordDir, fileName);
                            startRecording(recordDir + "/" + fileName);
                            showRecordingStart();
                            isRecording = true;
                        }
                    }
                }
            }, "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO");

        } else if (id == R.id.tv_save) {
            // Saving needs an active take. After confirmation, the recorder is stopped and the
            // flags are reset only if the recorder reports it is recording.
            if (!isRecording) {
                ToastUtils.show(getString(R.string.vba_toast_32));
                return;
            }
            DialogUtils.show(mContext, "", getString(R.string.vba_hint_30), new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    if (audioRecorder.isRecording()) {
                        isStart = false;
                        isRecording = false;
                        audioRecorder.stopRecording();
                        showRecordingStop();
                    }
                }

                @Override
                public void cancel() {

                }
            });

        } else if (id == R.id.btn_record_delete) {
            DialogUtils.show(mContext, "", getString(R.string.vba_hint_31), new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    // A paused or active recording is stopped, and the flags reset, so the next
                    // record tap starts a new file.
                    audioRecorder.stopRecording();
                    isStart = false;
                    isRecording = false;
                    showRecordingDelete();
                }

                @Override
                public void cancel() {

                }
            });
        } else if (id == R.id.iv_warn) {
            popWin.showRecorderWarnPopup();
        } else if (id == R.id.ll_parameter) {
            // The popup opens with the current values. Confirmed values are stored and shown, but
            // startRecording reads them only when a file starts, so they take effect on the next
            // recording.
            popWin.showRecorderParameterPopup(mBitRate, mSamplingRate, isBinaural, isNoiseReduction, new AudioEditPopup.ParamsListener() {
                @Override
                public void onConfirm(String bitRate, String samplingRate, boolean isBinaural, boolean isNoiseReduction) {
                    mBitRate = bitRate;
                    mSamplingRate = samplingRate;
                    RecorderActivity.this.isBinaural = isBinaural;
                    RecorderActivity.this.isNoiseReduction = isNoiseReduction;
                    //  显示 采样频率；比特率；声道；降噪；
                    binding.tvHz.setText(samplingRate + "Hz");
                    // Shown in thousands, e.g. "256000" shows as "256kbs".
                    binding.tvKbs.setText(Integer.parseInt(bitRate) / 1000 + "kbs");
                    binding.tvVocalTract.setText(isBinaural ? getString(R.string.vba_title_33) : getString(R.string.vba_title_34));
                    binding.tvNoise.setText(isNoiseReduction ? getString(R.string.vba_title_35) : getString(R.string.vba_title_36));
                }
            });
        } else if (id == R.id.tv_totext) {//录制文字转写
            // Needs a stopped take with a saved path, then passes it under "path" with its
            // formatted duration under "duration".
            if (isRecording) {
                ToastUtils.show(getString(R.string.vba_toast_33));
                return;
            }
            if (StringUtils.isEmpty(savePath)) {
                ToastUtils.show(getString(R.string.vba_toast_34));
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("path", savePath);
            bundle.putString("duration", DurationUtils.format(VTBStringUtils.getLocalVideoDuration(savePath)));
            skipAct(AudioToTextActivity.class, bundle);

        } else if (id == R.id.tv_cropping) {//录制剪辑

            // Same checks and bundle keys as transcription, aimed at the cropping screen.
            if (isRecording) {
                ToastUtils.show(getString(R.string.vba_toast_33));
                return;
            }
            if (StringUtils.isEmpty(savePath)) {
                ToastUtils.show(getString(R.string.vba_toast_34));
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("path", savePath);
            bundle.putString("duration", DurationUtils.format(VTBStringUtils.getLocalVideoDuration(savePath)));
            skipAct(CroppingActivity.class, bundle);

        } else if (id == R.id.tv_banzou || id == R.id.con_banzou_add) {
            // Picking a backing track is refused during a take; the list opens after the storage
            // permission is granted, and launcher handles the result.
            if (isRecording) {
                ToastUtils.show(getString(R.string.vba_toast_35));
                return;
            }
            PermissionUtils.request(this, true, false, new PermissionUtils.PermissionCallback() {
                @Override
                public void onResult(boolean isSuccess) {
                    if (isSuccess) {
                        Intent intent = new Intent(mContext, AudioListActivity.class);
                        launcher.launch(intent);
                    }
                }
            }, "android.permission.MANAGE_EXTERNAL_STORAGE");
        } else if (id == R.id.iv_banzou_delete) {
            // Hides the panel and empties banzouPath, so later starts and resumes play no backing
            // track.
            binding.conBanzou.setVisibility(View.INVISIBLE);
            banzouPath = "";
            if (playerUtil.isPlaying()) playerUtil.pauseMusic();
        } else if (id == R.id.btn_audition) {
            // Acts only while the recorder reports it is recording. It stops the take, builds an
            // AudioInfo from savePath and returns it with RESULT_OK. The type comes from the file
            // extension, e.g. ".../Record-123.m4a" gives "m4a", and an unlisted extension gives
            // "0".
            if (audioRecorder.isRecording()) {
                isStart = false;
                isRecording = false;
                audioRecorder.stopRecording();
                showRecordingStop();
                AudioInfo audioInfo = new AudioInfo();
                audioInfo.setLastModified(new File(savePath).lastModified());
                audioInfo.setPath(savePath);
                audioInfo.setName(new File(savePath).getName());
                audioInfo.setDuration(DurationUtils.format(VTBStringUtils.getLocalVideoDuration(savePath)));

                String type = "0";
                if (savePath.endsWith(".mp3")) {
                    type = "mp3";
                } else if (savePath.endsWith(".wav")) {
                    type = "wav";
                } else if (savePath.endsWith(".m4a")) {
                    type = "m4a";
                } else if (savePath.endsWith(".ogg")) {
                    type = "ogg";
                } else if (savePath.endsWith(".aac")) {
                    type = "aac";
                } else if (savePath.endsWith(".flac")) {
                    type = "flac";
                }
                audioInfo.setType(type);
                Intent intent = new Intent();
                // Uses the same "audio" extra key that this screen's own launcher reads from
                // AudioListActivity.
                intent.putExtra("audio",audioInfo);
                setResult(RESULT_OK,intent);
                finish();
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The data-binding layout is set after super.onCreate; the status bar then gets light
        // text.
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_recorder);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    protected void onDestroy() {
        // Each resource is checked for null before it is stopped, released or disposed.
        super.onDestroy();
        if (audioRecorder != null) {
            audioRecorder.stopRecording();
        }
        if (playerUtil != null) {
            playerUtil.stopMusic();
            playerUtil.release();
        }
        if (observableScl != null) {
            observableScl.dispose();
        }
    }

    /**
     * Returns the controls to the idle state after a delete: record icon reset, delete and
     * audition hidden, live waveform cleared, timer at zero and backing playback paused.
     */
    public void showRecordingDelete() {
        //点击删除后设置控件状态
        btnRecord.setImageResource(R.mipmap.vba_icon_record);
        btnDelete.setVisibility(View.INVISIBLE);
        btnDelete.setEnabled(false);
        binding.btnAudition.setVisibility(View.INVISIBLE);
        txtName.setText(getString(R.string.vba_hint_32));
        recordingWaveformView.setVisibility(View.GONE);
        recordingWaveformView.clear();
        txtProgress.setText(TimeUtils.formatTimeIntervalHourMinSec2(0));
        if (playerUtil.isPlaying()) {
            playerUtil.pauseMusic();
        }
    }


    /**
     * Shows the paused text, makes delete and audition available, and pauses the backing track
     * along with the recording.
     */
    public void showRecordingPause() {
        // 暂停
        txtName.setText(R.string.vba_recording_paused);
        txtName.setVisibility(View.VISIBLE);
        btnRecord.setImageResource(R.drawable.vba_ic_record_rec);
        btnDelete.setVisibility(View.VISIBLE);
        btnDelete.setEnabled(true);
        recordingWaveformView.setVisibility(View.VISIBLE);
        binding.btnAudition.setVisibility(View.VISIBLE);
        if (playerUtil.isPlaying()) {
            playerUtil.pauseMusic();
        }
    }

    /**
     * Restores the recording controls and calls setPlayMusic, which pauses any playback and starts
     * the backing track again through startMusic.
     */
    public void showRecordingResume() {
        // 继续
        txtName.setVisibility(View.VISIBLE);
        txtName.setText(R.string.vba_recording_progress);
        btnRecord.setImageResource(R.drawable.vba_icon_pause_record);
        btnDelete.setVisibility(View.VISIBLE);
        btnDelete.setEnabled(true);
        binding.btnAudition.setVisibility(View.INVISIBLE);
        setPlayMusic(banzouPath,false);
    }

    /**
     * Swaps the result waveform for the live one. savePath is emptied so the path of an earlier
     * take cannot be used before onStopRecord sets the new one.
     */
    public void showRecordingStart() {
        txtName.setVisibility(View.VISIBLE);
        txtName.setText(R.string.vba_recording_progress);
        btnRecord.setImageResource(R.drawable.vba_icon_pause_record);
        btnDelete.setVisibility(View.VISIBLE);
        btnDelete.setEnabled(true);
        //显示录制波形
        waveformView.setVisibility(View.GONE);
        recordingWaveformView.setVisibility(View.VISIBLE);
        binding.btnAudition.setVisibility(View.INVISIBLE);
        savePath = "";
        setPlayMusic(banzouPath,false);
    }

    /**
     * Switches to the result view, hands the live samples to the static waveform, resets the live
     * view and timer, pauses backing playback, then passes savePath to VTBStringUtils.insert with
     * the tag "type_establish".
     */
    public void showRecordingStop() {
        btnRecord.setImageResource(R.mipmap.vba_icon_record);
        btnDelete.setVisibility(View.INVISIBLE);
        btnDelete.setEnabled(false);

        txtName.setText(getText(R.string.vba_hint_32));
        //显示录制结果波形
        waveformView.setVisibility(View.VISIBLE);
        // The samples must be read before clear() below, or the result waveform would get an empty
        // array.
        List<Integer> list = recordingWaveformView.getRecordingData();
        int[] samples = new int[list.size()];
        int i = 0;
        for (Integer n : list) {
            samples[i] = n;
            i++;
        }

        // The duration comes from the live view's last recorded timestamp, so the result waveform
        // spans the same length as the take.
        waveformView.setRecordedData(samples, recordingWaveformView.getDurationMills(), 0);
        recordingWaveformView.setVisibility(View.GONE);
        recordingWaveformView.clear();
        txtProgress.setText(TimeUtils.formatTimeIntervalHourMinSec2(0));
        if (playerUtil.isPlaying()) {
            playerUtil.pauseMusic();
        }
        binding.btnAudition.setVisibility(View.VISIBLE);
        VTBStringUtils.insert(mContext, savePath, "type_establish");
    }

}
