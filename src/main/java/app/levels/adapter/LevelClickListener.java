/*
 * Click listener that forwards a tapped level's question and list position to a Kotlin
 * two-argument callback, fixed when the listener is built.
 */
package app.levels.adapter;

import android.view.View;

import com.ellevio.maths.Model.MathQuestions;

import kotlin.jvm.functions.Function2;

public final class LevelClickListener implements View.OnClickListener {

    @SuppressWarnings("unchecked")
    @Override
    public final void onClick(View view) {
        // The raw Function2 takes Objects, so the position is boxed before the call.
        this.onLevelClick.invoke(question, Integer.valueOf(position));
    }
    public LevelClickListener( Function2 onLevelClick,  MathQuestions question,  int position){

        this.onLevelClick=onLevelClick;
        this.question=question;
        this.position=position;
    }

    public  final  Function2  onLevelClick;
    public  final  MathQuestions  question;
    public  final  int  position;


}
