/*
 * Binds a list of Note objects to RecyclerView rows inflated from note_list_row. The view holder
 * finds the three text views once for each row view, and each bind fills them from the note at
 * that position, showing the timestamp in the default locale's date-time format. The adapter keeps
 * a reference to the list it was given and reads it on every call, so later changes to that list
 * appear once the adapter is notified.
 */
package com.garrerix.kbible.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrerix.kbible.Model.Note;
import com.garrerix.kbible.R;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/**
 * Shows each note's title, description and time of writing.
 */
public class NoteAdapter extends RecyclerView.Adapter<NoteAdapter.NoteViewHolder> {
    private final Context context;
    /**
     * Held by reference, not copied, and its size is the row count, so the adapter must be
     * notified after the list changes.
     */
    private final List<Note> noteList;

    public NoteAdapter(Context context, List<Note> noteList) {
        this.context = context;
        this.noteList = noteList;
    }

    static class NoteViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView desc;
        final TextView time;

        /**
         * The views are looked up once here, so binding a recycled row needs no further
         * findViewById calls.
         */
        NoteViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.note_title);
            desc = view.findViewById(R.id.note_desc);
            time = view.findViewById(R.id.note_time);
        }
    }

    @NonNull
    @Override
    public NoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to RecyclerView.
        return new NoteViewHolder(LayoutInflater.from(context).inflate(R.layout.note_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NoteViewHolder holder, int position) {
        Note note = noteList.get(position);
        holder.title.setText(note.getTitle());
        holder.desc.setText(note.getDesc());
        // getTimestamp is taken as milliseconds since the epoch, as Date expects, and is formatted
        // in the device's locale and time zone.
        holder.time.setText(DateFormat.getDateTimeInstance().format(new Date(note.getTimestamp())));
    }

    @Override
    public int getItemCount() {
        return noteList.size();
    }
}
