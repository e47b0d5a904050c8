/*
 * Turns a path string into PathNode objects by cutting it before every ASCII letter other than 'e'
 * and 'E'. Each piece becomes one node holding its command letter and the numbers parsed after it.
 * The numbers are counted into an oversized buffer that resizeFloats then trims. deepCopyPathData
 * builds a fresh array of nodes made with the PathNode constructor that takes a PathNode.
 */
package app.firewall;

import app.renritec.task.MiscUtils;
import vector.PathNode;

import java.util.ArrayList;

public abstract class PathDataParser {
    /**
     * Returns a new array of exactly newLength holding the first min(newLength, source.length)
     * values, with any extra slots left at 0. A negative length throws IllegalArgumentException.
     */
    public static float[] resizeFloats(float[] source, int newLength) {
        if (newLength < 0) {
            throw new IllegalArgumentException();
        }
        int length = source.length;
        if (length < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int min = Math.min(newLength, length);
        float[] result = new float[newLength];
        System.arraycopy(source, 0, result, 0, min);
        return result;
    }

    /**
     * Each pass of the outer loop closes the piece from start up to the next command letter; end
     * begins at 1 so the letter at index 0 is never taken as a boundary.
     */
    public static PathNode[] parsePathData(String str) {
        int start = 0;
        ArrayList arrayList = new ArrayList();
        int end;
        for (end = 1; end < str.length(); end++) {
            // advance to the next command letter; 'e'/'E' belong to exponents
            for (; end < str.length(); end++) {
                char charAt = str.charAt(end);
                if (((charAt - 'Z') * (charAt - 'A') <= 0 || (charAt - 'z') * (charAt - 'a') <= 0) && charAt != 'e' && charAt != 'E') {
                    break;
                }
            }
            String trim = str.substring(start, end).trim();
            if (!trim.isEmpty()) {
                float[] values;
                // Close-path commands take no numbers, so anything after the letter in such a
                // piece is ignored.
                if (trim.charAt(0) == 'z' || trim.charAt(0) == 'Z') {
                    values = new float[0];
                } else {
                    try {
                        // Every number uses at least one character, so the piece length bounds how
                        // many numbers can be found.
                        float[] parsed = new float[trim.length()];
                        int length = trim.length();
                        int count = 0;
                        // Index 0 holds the command letter, so number scanning starts at 1.
                        int numberStart = 1;
                        while (numberStart < length) {
                            boolean afterExponent = false;
                            boolean seenDot = false;
                            boolean numberEnded = false;
                            boolean nextStartsHere = false;
                            int numberEnd;
                            // A number ends at a space or comma, at a minus sign that is neither
                            // its first character nor right after an exponent letter, or at a
                            // second decimal point.
                            for (numberEnd = numberStart; numberEnd < trim.length(); numberEnd++) {
                                char current = trim.charAt(numberEnd);
                                if (current == ' ') {
                                    afterExponent = false;
                                    numberEnded = true;
                                } else if (current == 'E' || current == 'e') {
                                    afterExponent = true;
                                } else {
                                    switch (current) {
                                        case ',':
                                            afterExponent = false;
                                            numberEnded = true;
                                            break;
                                        case '-':
                                            // a minus sign outside an exponent starts the next number
                                            if (numberEnd != numberStart && !afterExponent) {
                                                afterExponent = false;
                                                numberEnded = true;
                                                nextStartsHere = true;
                                                break;
                                            }
                                            afterExponent = false;
                                            break;
                                        case '.':
                                            if (!seenDot) {
                                                afterExponent = false;
                                                seenDot = true;
                                                break;
                                            }
                                            // a second dot starts the next number
                                            afterExponent = false;
                                            numberEnded = true;
                                            nextStartsHere = true;
                                            break;
                                        default:
                                            afterExponent = false;
                                            break;
                                    }
                                }
                                if (numberEnded) {
                                    break;
                                }
                            }
                            // Empty runs, such as two separators in a row, add nothing. Example:
                            // "M10-5.5.5" ends numbers at the minus at index 3 and the dot at
                            // index 7, giving 10, -5.5 and .5.
                            if (numberStart < numberEnd) {
                                parsed[count] = Float.parseFloat(trim.substring(numberStart, numberEnd));
                                count++;
                            }
                            // A minus or dot that ends a number also begins the next one, so
                            // scanning restarts on it; a space or comma is skipped.
                            if (nextStartsHere) {
                                numberStart = numberEnd;
                            } else {
                                numberStart = numberEnd + 1;
                            }
                        }
                        values = resizeFloats(parsed, count);
                    } catch (NumberFormatException e) {
                        // The message names the whole trimmed piece, letter included, so the bad
                        // segment can be found in the input.
                        throw new RuntimeException(MiscUtils.concat("error in parsing \"", trim, "\""), e);
                    }
                }
                arrayList.add(new PathNode(trim.charAt(0), values));
            }
            start = end;
        }
        // A command letter in the last position is never closed by the loop, because end steps
        // past the string right after it. This adds it with no values, as with the final Z of "M0
        // 0Z". An empty string yields an empty array.
        if (1 == end - start && start < str.length()) {
            arrayList.add(new PathNode(str.charAt(start), new float[0]));
        }
        return (PathNode[]) arrayList.toArray(new PathNode[0]);
    }

    public static PathNode[] deepCopyPathData(PathNode[] nodes) {
        PathNode[] copies = new PathNode[nodes.length];
        for (int index = 0; index < nodes.length; index++) {
            copies[index] = new PathNode(nodes[index]);
        }
        return copies;
    }
}
