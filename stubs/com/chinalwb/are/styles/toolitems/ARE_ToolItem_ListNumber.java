// Stand-in for the rich text editor library (com.chinalwb.are), written for this project.
package com.chinalwb.are.styles.toolitems;

import android.text.Editable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Numbers the lines of the selection by writing "1. ", "2. " ... before them, or takes the
 * numbers away when the first line already has one. The numbers are part of the text.
 */
public class ARE_ToolItem_ListNumber extends ARE_ToolItem_Abstract {

    private static final Pattern NUMBER = Pattern.compile("\\d+\\. ");

    @Override
    protected CharSequence getLabel() {
        return "1.";
    }

    @Override
    protected void onClick(Editable text, int start, int end) {
        String all = text.toString();
        int lineStart = start == 0 ? 0 : all.lastIndexOf('\n', start - 1) + 1;
        int lineEnd = all.indexOf('\n', end);
        String[] lines = all.substring(lineStart, lineEnd < 0 ? all.length() : lineEnd).split("\n", -1);
        boolean numbered = NUMBER.matcher(lines[0]).lookingAt();
        int position = lineStart;
        for (int i = 0; i < lines.length; i++) {
            int length = lines[i].length();
            Matcher matcher = NUMBER.matcher(lines[i]);
            if (numbered && matcher.lookingAt()) {
                text.delete(position, position + matcher.end());
                length -= matcher.end();
            } else if (!numbered) {
                String number = (i + 1) + ". ";
                text.insert(position, number);
                length += number.length();
            }
            position += length + 1;
        }
    }
}
