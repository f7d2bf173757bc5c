/*
 * Base for fragments that list audio or video files in a RecyclerView and play them on tap. A
 * subclass supplies load, which runs on an io thread each time the fragment resumes. Its result
 * replaces the shared audios list on the main thread before the adapter refreshes. A tap plays the
 * file, or pauses it if it is the file already playing, and the player is released with the view.
 */
package com.sollevik.edit.ui.mime;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.edit.R;
import com.sollevik.edit.ui.adapter.AudioInfoAdapter;
import com.sollevik.edit.utils.MediaPlayerUtil;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.entity.AudioInfo;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Base of the list pages: the files that load gives, reloaded whenever the page shows; a tap plays
 * a file, or pauses it while it plays.
 */
public abstract class BaseAudioListFragment extends BaseFragment<ViewDataBinding, BasePresenter> {
    /**
     * The adapter reads this same list, so any change here must be followed by a notify call on
     * the main thread.
     */
    protected final List<AudioInfo> audios = new ArrayList<>();
    private AudioInfoAdapter adapter;
    private MediaPlayerUtil player;
    /**
     * The path of the last file started, compared with a tapped file to decide between pause and
     * play.
     */
    private String playing;

    protected abstract List<AudioInfo> load() throws Exception;

    @Override
    public int onSetLayoutId() {
        return R.layout.vba_fragment_list;
    }

    @Override
    public void initView() {
        player = new MediaPlayerUtil(null);
        RecyclerView recycler = getView().findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // An anonymous adapter subclass adds a long-click hook on each row, which subclasses
        // override through onLongClick.
        adapter = new AudioInfoAdapter(mContext, audios) {
            @Override
            protected void convert(ViewHolder holder, AudioInfo item, int position) {
                super.convert(holder, item, position);
                holder.itemView.setOnLongClickListener(v -> onLongClick(v, item));
            }
        };
        adapter.setOnItemClickLitener((view, position, item) -> {
            // Pauses only when the tapped file is the one started last and is still playing;
            // otherwise it starts the tapped file and records it as playing.
            if (item.getPath().equals(playing) && player.isPlaying()) {
                player.pauseMusic();
            } else {
                playing = item.getPath();
                player.startMusic(playing, mp -> player.rePlayMusic(), null);
            }
        });
        recycler.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // load runs off the main thread; the list is cleared and refilled only after it returns,
        // so the old rows stay until then.
        Single.fromCallable(this::load)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    audios.clear();
                    audios.addAll(list);
                    adapter.notifyDataSetChanged();
                });
    }

    /**
     * Returning false leaves the long click unhandled; subclasses return true to consume it.
     */
    protected boolean onLongClick(View view, AudioInfo item) {
        return false;
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player is created in initView and released here, so it is tied to the view's
        // lifetime.
        player.release();
    }
}
