/*
 * Lists .txt files found on shared external storage and in the app's external files directory, and
 * returns the tapped one as a sticky EventBus TextFile holding a file Uri. findTxt walks each root
 * to a fixed depth and fills one shared list, which FileAdapter shows by name, size and parent
 * folder. Because the event is sticky, a subscriber that registers after this screen has finished
 * still receives it.
 */
package com.dorratec.traceerasure.ui.common.filechoose;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.dorratec.traceerasure.R;
import com.dorratec.traceerasure.base.BaseRecyclerAdapter;
import com.dorratec.traceerasure.base.RecyclerViewHolder;
import com.dorratec.traceerasure.base.SimpleActivity;
import com.dorratec.traceerasure.bean.TextFile;
import com.dorratec.traceerasure.databinding.ActivityFileChooseBinding;
import com.dorratec.traceerasure.databinding.ItemTextFileListBinding;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择本地 txt 文件：点击后发送粘性事件 TextFile 并关闭
 */
public class FileChooseActivity extends SimpleActivity {
    private ActivityFileChooseBinding ui;

    @Override
    public ViewBinding getLayout() {
        ui = ActivityFileChooseBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("选择文件");
        initToolbar(ui.title.commonToolbar);
        // 存储根目录往下两层（含 Download、Documents），以及应用自己的文件目录
        List<File> files = new ArrayList<>();
        findTxt(Environment.getExternalStorageDirectory(), 2, files);
        findTxt(getExternalFilesDir(null), 2, files);
        // An empty result only changes the title; the list stays empty.
        if (files.isEmpty()) {
            ui.title.titleName.setText("未找到txt文件");
        }
        FileAdapter adapter = new FileAdapter(mContext, files);
        adapter.setOnItemClickListener((itemView, position) -> {
            EventBus.getDefault().postSticky(new TextFile(Uri.fromFile(adapter.getItem(position))));
            finish();
        });
        ui.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        ui.recycler.setAdapter(adapter);
    }

    private void findTxt(File dir, int depth, List<File> files) {
        // listFiles returns null for an unreadable folder or a non-directory, and
        // getExternalFilesDir can return null; both cases add nothing instead of throwing.
        File[] list = dir == null ? null : dir.listFiles();
        if (list == null) return;
        for (File file : list) {
            if (file.isDirectory()) {
                if (depth > 0) findTxt(file, depth - 1, files);
            } else if (file.getName().toLowerCase().endsWith(".txt")) {
                files.add(file);
            }
        }
    }

    private static class FileAdapter extends BaseRecyclerAdapter<File> {

        FileAdapter(Context context, List<File> data) {
            super(context, data);
        }

        @Override
        public ViewBinding getItemLayoutId(ViewGroup parent) {
            return ItemTextFileListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, File item) {
            holder.setText(R.id.tv_name, item.getName());
            // The size is formatted by Formatter (e.g. 2048 bytes as about 2 kB), followed by two
            // spaces and the parent folder path.
            holder.setText(R.id.tv_info, Formatter.formatFileSize(getmContext(), item.length()) + "  " + item.getParent());
        }
    }
}
