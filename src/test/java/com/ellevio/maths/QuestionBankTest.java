/*
 * Loads the question list from the app's resources and checks its size, its numbering and two hint
 * strings.
 */
package com.ellevio.maths;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.ellevio.maths.Model.MathQuestions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.quiz.questions.QuestionBank;

@RunWith(RobolectricTestRunner.class)
public class QuestionBankTest {

    @Test
    public void loadsTwoHundredTwentyNumberedQuestionsWithHintsFromResources() {
        Context context = RuntimeEnvironment.getApplication();
        List<MathQuestions> questions = QuestionBank.loadQuestions(context);

        assertEquals(220, questions.size());
        for (int i = 0; i < questions.size(); i++) {
            // Index i holds question i + 1, which is the level - 1 lookup GameActivity relies on.
            assertEquals(i + 1, questions.get(i).question);
        }
        // Index 4 is level 5 and index 41 is level 42; each hint must equal its string resource.
        assertEquals(context.getString(R.string.kesismenoktalari), questions.get(4).questionHint);
        assertEquals(context.getString(R.string.karakök), questions.get(41).questionHint);
    }
}
