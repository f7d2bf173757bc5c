/*
 * Stand-in for EasyPhotos' album screen: the device's videos within the length limits. Picking the
 * album's count answers onResult, leaving earlier onCancel.
 */
package com.huantansheng.easyphotos.ui;

import android.app.ListActivity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.sollevik.edit.utils.VTBStringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EasyPhotosActivity extends ListActivity {
    private final AlbumBuilder album = AlbumBuilder.current;
    private final ArrayList<Photo> picked = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayAdapter<Photo> adapter = new ArrayAdapter<Photo>(this, android.R.layout.activity_list_item, android.R.id.text1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                String path = getItem(position).path;
                album.engine.loadPhoto(getContext(), path, row.findViewById(android.R.id.icon));
                ((TextView) row.findViewById(android.R.id.text1)).setText(new File(path).getName());
                return row;
            }
        };
        setListAdapter(adapter);
        new Thread(() -> {
            List<Photo> photos = scan(Environment.getExternalStorageDirectory(), new ArrayList<>());
            runOnUiThread(() -> adapter.addAll(photos));
        }).start();
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        // Each tap adds the row, even one already picked, and the result is sent as soon as count
        // rows are picked. The real album instead toggles selections and waits for its done
        // button.
        picked.add((Photo) list.getItemAtPosition(position));
        if (picked.size() >= album.count) {
            album.callback.onResult(picked, false);
            finish();
        }
    }

    private List<Photo> scan(File dir, List<Photo> out) {
        File[] files = dir.listFiles();
        for (File file : files == null ? new File[0] : files) {
            if (file.isDirectory()) {
                scan(file, out);
            } else if (album.video && file.getName().matches("(?i).+\\.(mp4|3gp|mkv|webm|mov)")) {
                long ms = VTBStringUtils.getLocalVideoDuration(file.getPath());
                if (ms >= album.minSeconds * 1000L && ms <= album.maxSeconds * 1000L) out.add(new Photo(file.getPath()));
            }
        }
        return out;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing() && picked.size() < album.count) album.callback.onCancel();
    }
}
