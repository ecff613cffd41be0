/*
 * Immutable value describing one quiz question: its number, text, hint, integer answer and worked
 * solution. Equality, hashing and the text form all cover the same five fields, so equal objects
 * always hash alike.
 */
package com.ellevio.maths.Model;

import kotlin.jvm.internal.Intrinsics;

public final class MathQuestions {
    public final int question;
    public final String questionText;
    public final String questionHint;
    public final int questionAnswer;
    public final String questionSolution;

    public MathQuestions(int question, String questionText, String questionHint, int questionAnswer, String questionSolution) {
        // Each string is checked before assignment and a null one throws NullPointerException
        // naming the parameter, so the final string fields can never hold null.
        Intrinsics.checkNotNullParameter(questionText, "questionText");
        Intrinsics.checkNotNullParameter(questionHint, "questionHint");
        Intrinsics.checkNotNullParameter(questionSolution, "questionSolution");
        this.question = question;
        this.questionText = questionText;
        this.questionHint = questionHint;
        this.questionAnswer = questionAnswer;
        this.questionSolution = questionSolution;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31: for question 2 and answer 5
        // with string hashes T, H and S the result is (((2*31+T)*31+H)*31+5)*31+S, wrapping
        // silently on int overflow.
        int hash = question * 31;
        String text = this.questionText;
        String hint = this.questionHint;
        String solution = this.questionSolution;
        // The null branches never apply to objects built by the constructor, since it rejects null
        // strings.
        hash = (hash + ((text != null) ? text.hashCode() : 0)) * 31;
        hash = ((hash + ((hint != null) ? hint.hashCode() : 0)) * 31 + questionAnswer) * 31;
        hash = hash + ((solution != null) ? solution.hashCode() : 0);
        return hash;
    }

    /**
     * Lists all five fields in declaration order, for logging and debugging.
     */
    @Override public String toString() {
        return "MathQuestions(" +
                "question=" + question +
                ", questionText=" + questionText +
                ", questionHint=" + questionHint +
                ", questionAnswer=" + questionAnswer +
                ", questionSolution=" + questionSolution +
                ")";
    }

    /**
     * Same instance returns true at once; otherwise the other object must be a MathQuestions whose
     * ints match by value and whose strings match by equals.
     */
    @Override public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MathQuestions) {
                MathQuestions mathQuestions = (MathQuestions) obj;
                if (question == mathQuestions.question && Intrinsics.areEqual(questionText, mathQuestions.questionText) && Intrinsics.areEqual(questionHint, mathQuestions.questionHint) && questionAnswer == mathQuestions.questionAnswer && Intrinsics.areEqual(questionSolution, mathQuestions.questionSolution)) {
                    return true;
                }
            }

            return false;
        }
        else {
            return true;
        }
    }
}
