/*
 * RecyclerView adapter over a list of questions: each row becomes a LevelViewHolder, the first
 * unlockedCount rows are bound as playable and the rest as locked, and taps go to the stored
 * callback.
 */
package app.levels.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ellevio.maths.Model.MathQuestions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MathLevelAdapter extends RecyclerView.Adapter<LevelViewHolder> {

    public final int unlockedCount;
    public final Function2<MathQuestions,Integer, Unit> onLevelClick;

    @SuppressWarnings("unchecked")
    public MathLevelAdapter(List<MathQuestions> mathList, int levelUnlockedCount,Function2<? super MathQuestions,? super Integer,Unit> onLevelClick){
        this.unlockedCount=levelUnlockedCount;
        this.mathList=mathList;
        // The unchecked cast drops the wildcard bounds so the callback fits the narrower field
        // type.
        this.onLevelClick=(Function2<MathQuestions,Integer,Unit>) onLevelClick;
    }

    @Override
    public LevelViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
        return new LevelViewHolder(container);
    }

    @Override
    public int getItemCount() {
        return mathList.size();
    }

    /**
     * With unlockedCount 3, zero-based positions 0 to 2 pass the position+1 test and are unlocked
     * while position 3 is locked; a count of 0 or less locks every row.
     */
    @Override
    public void onBindViewHolder(LevelViewHolder holder, int position) {
        // levels up to the unlocked count are playable, the rest are shown as locked
        if((position+1)<=unlockedCount)
             holder.bind(true, mathList.get(position), position, onLevelClick);
        else
             holder.bind(false,mathList.get(position),position,onLevelClick);
     }

    public final List<MathQuestions> mathList;

}
