/*
 * Row holder for the level list: the constructor inflates the item layout and finds its two
 * buttons, and bind shows either the level button labelled with the question or the lock button.
 * The click listener is attached to the level button in both cases, carrying the question and
 * position to the callback.
 */
package app.levels.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ellevio.maths.Model.MathQuestions;
import com.ellevio.maths.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LevelViewHolder extends RecyclerView.ViewHolder {


    public final Button levelButton;
    public final ImageButton lockButton;

    public final void bind(boolean isUnlocked, MathQuestions question, int position, Function2<? super MathQuestions,? super Integer,Unit> onLevelClick){
        // Both buttons are hidden first because a recycled holder keeps the visibility set for its
        // previous row.
        levelButton.setVisibility(View.GONE);
        lockButton.setVisibility(View.GONE);

        if(isUnlocked) {
            levelButton.setVisibility(View.VISIBLE);
            levelButton.setText(String.valueOf(question.question));
        } else {
            lockButton.setVisibility(View.VISIBLE);
        }

        levelButton.setOnClickListener(new LevelClickListener(onLevelClick,question,position));
    }

    public LevelViewHolder(ViewGroup container){
        super(LayoutInflater.from(container.getContext()).inflate(R.layout.item_levels_layout,container,false));

        levelButton = this.itemView.findViewById(R.id.btn_MathLevels);

        lockButton = this.itemView.findViewById(R.id.btn_LevelLock);
    }
}
