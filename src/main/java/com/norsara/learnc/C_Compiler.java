/*
 * Shows one screen of a C learning app, with a sample C program in an editor tab and a second tab
 * for output. onCreate reads three string extras from the launching intent. The first decides
 * whether the editor fragment gets the chosen example's source or the fixed string "1". The other
 * two select a chapter and example, and a long if/else chain maps them to a C source text and its
 * expected output. Clicking the editor tab rebuilds a CodeEditorFragment in the frame layout; the
 * output tab only warns while outputShown is zero. The options menu shares the editor's current
 * text or closes the screen, and the tab views, expectedOutput and outputShown are static, so
 * every instance of the screen shares them.
 */
package com.norsara.learnc;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

public class C_Compiler extends AppCompatActivity {
    /**
     * Replaced in onCreate by the key1 extra, so the initial "abc" is never read. Only the exact
     * value "code" sends the selected example's source to the editor; any other value takes the
     * else branch. It must be non-null by then, because equals is called on it.
     */
    String mode ="abc";
    /**
     * chapter and example hold the key2 and key3 extras as decimal strings such as "3" and "12".
     * They are compared by string equality, so "03" or " 3" matches no branch. sourceCode stays
     * null when no branch matches.
     */
    String chapter, example, sourceCode;
    /**
     * Static, so every instance of this screen shares them, and each onCreate overwrites them. The
     * click listeners below read these fields rather than locals, so they always act on the views
     * of the most recent instance. onDestroy clears them if they still hold its own views.
     */
    static TextView firstTab, secondTab;
    /**
     * Assigned and loaded once per onCreate, from the layout's adView element.
     */
    AdView adView;
    /**
     * Set together with sourceCode for each matched example. Because it is static it is shared by
     * all instances, and when no branch matches it keeps whatever an earlier selection stored, or
     * null if none has. Many values leave off a final newline the C program prints: chapter 2
     * example 0 prints "10\n" but stores "10".
     */
    static String expectedOutput;
    /**
     * Starts at zero as a static int. In this file it is only reset to 0, by the editor tab click,
     * and read by the output tab listener, which shows a toast while it is 0. Any other value
     * silences that toast.
     */
    static int outputShown;

    /**
     * Builds the screen in one pass: layout, title, up button, banner ad, static tab references,
     * example lookup, then the first fragment and the tab listeners. The tab fields are assigned
     * before the listeners are attached, and the listeners read those fields only when clicked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_compiler);
        setTitle("C Compiler");
        // Assumes the activity theme supplies an action bar, since AppCompat's getSupportActionBar
        // returns null otherwise. The up arrow enabled here comes back as android.R.id.home in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Each creation builds a fresh default AdRequest. The ad loads asynchronously into the
        // view, so onCreate goes on without waiting for it.
        adView.loadAd(adRequest);

        firstTab = findViewById(R.id.firstFragment);
        secondTab = findViewById(R.id.secondFragment);

        // getExtras() returns null when the intent carries no extras, so this screen must be
        // started with key1, key2 and key3 set. A missing key gives null, which fails at the
        // equals calls below.
        mode = getIntent().getExtras().getString("key1");
        chapter = getIntent().getExtras().getString("key2");
        example = getIntent().getExtras().getString("key3");

        // Pick the example source and its expected output by chapter and example index
        if (chapter.equals("0")&&example.equals("0")){
            // Examples 0 and 1 of chapter 0 map to the same program and output.
            sourceCode = "#include <stdio.h>\n\nint main() {\n  printf(\"Hello World!\");\n  return 0;\n}";
            expectedOutput = "Hello World!";
        }else if (chapter.equals("0")&&example.equals("1")){
            sourceCode = "#include <stdio.h>\n\nint main() {\n  printf(\"Hello World!\");\n  return 0;\n}";
            expectedOutput = "Hello World!";
        }else if (chapter.equals("0")&&example.equals("2")){
            // Two printf calls with no newline between them, so the texts run together in the
            // expected output.
            sourceCode = "#include <stdio.h>\n\nint main() {\n  printf(\"Hello World!\");\n  printf(\"Welcome to Learn  C programming Android Application\");\n  return 0;\n}";
            expectedOutput = "Hello World!Welcome to Learn  C programming Android Application";
        }else if (chapter.equals("0")&&example.equals("3")){
            // The doubled backslash in the Java literal leaves a backslash-n escape in the C text,
            // which printf turns into a newline. expectedOutput, by contrast, holds a real Java
            // newline, so the output splits after Hello World!.
            sourceCode = "#include <stdio.h>\n\nint main() {\n  printf(\"Hello World!\\n\");\n  printf(\"Welcome to Learn  C programming Android Application\");\n  return 0;\n}";
            expectedOutput = "Hello World!\nWelcome to Learn  C programming Android Application";
        }else if (chapter.equals("0")&&example.equals("4")){
            // Line comments, end-of-line comments and block comments produce no output, so
            // examples 4 to 6 all expect only Hello World!.
            sourceCode = "#include <stdio.h>\n\nint main() {\n  // This is a comment\n  printf(\"Hello World!\");\n  return 0;\n}";
            expectedOutput = "Hello World!";
        }else if (chapter.equals("0")&&example.equals("5")){
            sourceCode = "#include <stdio.h>\n\nint main() {\n  printf(\"Hello World!\"); // This is a comment\n  return 0;\n}";
            expectedOutput = "Hello World!";
        }else if (chapter.equals("0")&&example.equals("6")){
            sourceCode = "#include <stdio.h>\n\nint main() {\n  /* The code below will print the words Hello World!\n  to the screen, and it is amazing */\n  printf(\"Hello World!\");\n  return 0;\n}";
            expectedOutput = "Hello World!";
        }else if (chapter.equals("1")&&example.equals("0")){
            // %d prints the int in decimal, so myNum = 10 appears as "10".
            sourceCode = "#include <stdio.h>\n\nint main() {\n  int myNum = 10;\n  printf(\"%d\", myNum);\n  return 0;\n}";
            expectedOutput = "10";
        }else if (chapter.equals("1")&&example.equals("1")){
            sourceCode = "#include <stdio.h>\n\nint main() {\n  int myNum = 100;\n  printf(\"My number is: %d\", myNum);\n  return 0;\n}";
            expectedOutput = "My number is: 100";
        }else if (chapter.equals("1")&&example.equals("2")){
            // The second assignment overwrites 10 with 20 before the print, so only 20 appears.
            sourceCode = "#include <stdio.h>\n\nint main() {\n  int myNum = 10; // myNum is 10\n  myNum = 20; // Now myNum is 20\n  \n  printf(\"%d\", myNum);\n  return 0;\n}";
            expectedOutput = "20";
        }else if (chapter.equals("1")&&example.equals("3")){
            sourceCode = "#include <stdio.h>\n\nint main() {\n  int x = 10;\n  int y = 20;\n  int sum = x + y;\n  printf(\"%d\", sum);\n  return 0;\n}";
            expectedOutput = "30";
        }else if (chapter.equals("1")&&example.equals("4")){
            sourceCode = "#include <stdio.h>\n\nint main() {\n  int x = 10, y = 20, z = 30;\n  printf(\"%d\", x + y + z);\n  return 0;\n}";
            expectedOutput = "60";
        }else if (chapter.equals("1")&&example.equals("5")){
            // Chained assignment runs right to left, setting z, then y, then x to 10, so the sum
            // printed is 30.
            sourceCode = "#include <stdio.h>\n\nint main() {\n  int x, y, z;\n  x = y = z = 10;\n  printf(\"%d\", x + y + z);\n  return 0;\n}";
            expectedOutput = "30";
        }else if (chapter.equals("1")&&example.equals("6")){
            // 1000.10 is stored in a float, which cannot hold it exactly. The nearest float,
            // printed by %f with six decimals, is 1000.099976, and that is what the expected text
            // records on the third line.
            sourceCode = "#include <stdio.h>\n\nint main() {\n  // Student data\n  int studentID = 10;\n  int studentAge = 25;\n  float studentFee = 1000.10;\n  char studentGrade = 'A';\n\n  // Print variables\n  printf(\"Student id: %d\\n\", studentID);\n  printf(\"Student age: %d\\n\", studentAge);\n  printf(\"Student fee: %f\\n\", studentFee);\n  printf(\"Student grade: %c\", studentGrade);\n\n  return 0;\n}";
            expectedOutput = "Student id: 10\nStudent age: 25\nStudent fee: 1000.099976\nStudent grade: A";
        }else if (chapter.equals("2")&&example.equals("0")){
            sourceCode = "#include <stdio.h>\n\nint main() {\n  // Create variables\n  int myNum = 10;               // Integer \n  \n  // Print variables\n  printf(\"%d\\n\", myNum);\n  return 0;\n}";
            expectedOutput = "10";
        }else if (chapter.equals("2")&&example.equals("1")){
            // %f defaults to six digits after the point, so 10.2 appears as 10.200000.
            sourceCode = "#include <stdio.h>\n\nint main() {\n  // Create variables\n  float myFloatNum = 10.2;     // Floating point number\n  \n  // Print variables\n  printf(\"%f\\n\", myFloatNum);\n  return 0;\n}\n";
            expectedOutput = "10.200000";
        }else if (chapter.equals("2")&&example.equals("2")){
            sourceCode = "#include <stdio.h>\n\nint main() {\n  // Create variables\n  char myLetter = 'A';         // Character\n  \n  // Print variables\n  printf(\"%c\\n\", myLetter);\n  return 0;\n}";
            expectedOutput = "A";
        }else if (chapter.equals("2")&&example.equals("3")){
            sourceCode = "#include <stdio.h>\n\nint main() {\n  // Create variables\n  int myNum = 10;               // Integer \n  float myFloatNum = 10.2;     // Floating point number\n  char myLetter = 'A';         // Character\n  \n  // Print variables\n  printf(\"%d\\n\", myNum);\n  printf(\"%f\\n\", myFloatNum);\n  printf(\"%c\\n\", myLetter);\n  return 0;\n}";
            expectedOutput = "10\n10.200000\nA";
        }else if (chapter.equals("2")&&example.equals("4")){
            // The precision in %.Nf fixes the digits after the point, so 5.5 prints as 5.500000 by
            // default, then 5.5, 5.50 and 5.5000.
            sourceCode = "#include <stdio.h>\n\nint main() {\n  float myFloatNum = 5.5;\n\n  printf(\"%f\\n\", myFloatNum); // Default will show 6 digits after the decimal point\n  printf(\"%.1f\\n\", myFloatNum); // Only show 1 digit\n  printf(\"%.2f\\n\", myFloatNum); // Only show 2 digits\n  printf(\"%.4f\", myFloatNum);   // Only show 4 digits\n  return 0;\n}";
            expectedOutput = "5.500000\n5.5\n5.50\n5.5000";
        }else if (chapter.equals("2")&&example.equals("5")){
            // The int 10 is converted to float on assignment, so %f prints 10.000000.
            sourceCode = "#include <stdio.h>\n\nint main() {\n  // Automatic conversion: int to float\n  float myFloat = 10;\n\n  printf(\"%f\", myFloat);\n  return 0;\n}";
            expectedOutput = "10.000000";
        }else if (chapter.equals("2")&&example.equals("6")){
            // The cast applies to num1 before the division, so 7.0 / 3 ≈ 2.333 is computed in
            // floating point and %.1f rounds it to 2.3. Without the cast, int division would give
            // 2.
            sourceCode = "#include <stdio.h>\n\nint main() {\n  int num1 = 7;\n  int num2 = 3;\n  float sum = (float) num1 / num2;\n\n  printf(\"%.1f\", sum);\n  return 0;\n}";
            expectedOutput = "2.3";
        }else if (chapter.equals("2")&&example.equals("7")){
            // PI holds 3.14 as a float, and %f shows six decimals, so it prints 3.140000.
            sourceCode = "#include <stdio.h>\n\nint main() {\n  const int a = 50;\n  const float PI = 3.14;\n\n  printf(\"%d\\n\", a);\n  printf(\"%f\\n\", PI);\n  return 0;\n}";
            expectedOutput = "50\n3.140000";
        }else if (chapter.equals("2")&&example.equals("8")){
            sourceCode = "#include <stdio.h>\n\nint main() {\n  const int year = 1990;\n  \n  printf(\"%d\", year);\n  return 0;\n}";
            expectedOutput = "1990";
        }else if (chapter.equals("3")&&example.equals("0")){
            sourceCode = "#include <stdio.h>\n\nint main() {\n  int myNum = 10 + 20;\n  printf(\"%d\", myNum);\n  return 0;\n}";
            expectedOutput = "30";
        }else if (chapter.equals("3")&&example.equals("1")){
            sourceCode ="#include <stdio.h>\n\nint main() {\n  int x = 10;\n  int y = 7;\n  printf(\"%d\", x - y);\n  return 0;\n}";
            expectedOutput = "3";
        }else if (chapter.equals("3")&&example.equals("2")){
            // Integer division: 10 / 2 = 5 exactly, so no truncation shows here.
            sourceCode = "#include <stdio.h>\n\nint main() {\n  int x = 10;\n  int y = 2;\n  printf(\"%d\", x / y);\n  return 0;\n}";
            expectedOutput = "5";
        }else if (chapter.equals("3")&&example.equals("3")){
            // % gives the remainder: 7 = 3 × 2 + 1, so 1 is printed.
            sourceCode = "#include <stdio.h>\n\nint main() {\n  int x = 7;\n  int y = 2;\n  printf(\"%d\", x % y);\n  return 0;\n}";
            expectedOutput = "1";
        }else if (chapter.equals("3")&&example.equals("4")){
            // Prefix ++ increments before the value is used, so 11 is printed. The next example's
            // --x gives 9 the same way.
            sourceCode = "#include <stdio.h>\n\nint main() {\n  int x = 10;\n  printf(\"%d\", ++x);\n  return 0;\n}";
            expectedOutput = "11";
        }else if (chapter.equals("3")&&example.equals("5")){
            sourceCode = "#include <stdio.h>\n\nint main() {\n  int x = 10;\n  printf(\"%d\", --x);\n  return 0;\n}";
            expectedOutput = "9";
        }else if (chapter.equals("3")&&example.equals("6")){
            sourceCode ="#include <stdio.h>\n\nint main() {\n  int x = 10;\n  printf(\"%d\", x);\n  return 0;\n}";
            expectedOutput = "10";
        }else if (chapter.equals("3")&&example.equals("7")){
            sourceCode = "#include <stdio.h>\n\nint main() {\n  int x = 10;\n  x += 10;\n  printf(\"%d\", x);\n  return 0;\n}";
            expectedOutput = "20";
        }else if (chapter.equals("3")&&example.equals("8")){
            // Relational operators in C yield the int 1 or 0, so 15 > 10 prints 1.
            sourceCode = "#include <stdio.h>\n\nint main() {\n  int x = 15;\n  int y = 10;\n  printf(\"%d\", x > y); // returns 1 (true) because 15 is greater than 10\n  return 0;\n}";
            expectedOutput = "1";
        }else if (chapter.equals("3")&&example.equals("9")){
            // x > 3 and x < 10 are both 1 for x = 5, so && yields 1. y is declared but not used in
            // the expression.
            sourceCode = "#include <stdio.h>\n\nint main() {\n  int x = 5;\n  int y = 3;\n  \n  // Returns 1 (true) because 5 is greater than 3 AND 5 is less than 10\n  printf(\"%d\", x > 3 && x < 10);\n  return 0;\n}";
            expectedOutput = "1";
        }else if (chapter.equals("3")&&example.equals("10")){
            // sizeof yields a size in bytes, printed with %lu. The stored 4, 4, 8, 1 match
            // platforms where int and float take 4 bytes and double 8; only sizeof(char) is fixed
            // at 1 by the C standard.
            sourceCode = "#include <stdio.h>\n\nint main() {\n int myInt;\n float myFloat;\n double myDouble;\n char myChar;\n \n printf(\"%lu\\n\", sizeof(myInt));\n printf(\"%lu\\n\", sizeof(myFloat));\n printf(\"%lu\\n\", sizeof(myDouble));\n printf(\"%lu\\n\", sizeof(myChar));\n  \n  return 0;\n}";
            expectedOutput = "4\n4\n8\n1";
        }else if (chapter.equals("3")&&example.equals("11")){
            // With a = 10 and b = 5, the five results are 15, 5, 50, 2 and remainder 0, each
            // printed on its own line.
            sourceCode = "#include <stdio.h>\nint main()\n{\n\t int a = 10,b =5, c;\n\t c = a+b;\n\t printf(\"a+b = %d \\n\",c);\n\t c = a-b;\n\t printf(\"a-b = %d \\n\",c);\n\t c = a*b;\n\t printf(\"a*b = %d \\n\",c);\n\t c=a/b;\n\t printf(\"a/b = %d \\n\",c);\n\t c=a%b;\n\t printf(\"Remainder when a divided by b = %d \\n\",c);\n\t return 0;\n}";
            expectedOutput = "a+b = 15\na-b = 5\na*b = 50\na/b = 2\nRemainder when a divided by b = 0";
        }else if (chapter.equals("3")&&example.equals("12")){
            // Each line prints a, b and the 0/1 result of the comparison. For 10 and 5: == gives
            // 0, > gives 1, < gives 0, != gives 1, >= gives 1 and <= gives 0.
            sourceCode = "#include <stdio.h>\nint main()\n{\n\t int a = 10, b = 5;\n\t printf(\"%d == %d = %d \\n\", a, b, a == b);\n\t printf(\"%d > %d = %d \\n\", a, b, a > b);\n\t printf(\"%d < %d = %d \\n\", a, b, a < b); //false\n\t printf(\"%d != %d = %d \\n\", a, b, a != b); //false\n\t printf(\"%d >= %d = %d \\n\", a, b, a >= b); //true\n\t printf(\"%d <= %d = %d \\n\", a, b, a <= b); //true\n\t return 0;\n}";
            expectedOutput = "10 == 5 = 0\n10 > 5 = 1\n10 < 5 = 0\n10 != 5 = 1\n10 >= 5 = 1\n10 <= 5 = 0";
        }else if (chapter.equals("3")&&example.equals("13")){
            // (a == b) is 0, so && yields 0 without evaluating c > b. (a != b) is 1, so || yields
            // 1, and !(a == b) turns 0 into 1.
            sourceCode = "#include <stdio.h>\nint main()\n{\n    int a = 10, b = 5, c=15, result;\n    result = (a == b) && (c > b);\n    printf(\"(a == b) && (c > b) equals to %d \\n\", result);\n    \n    result = (a != b) || (c < b);\n    printf(\"(a != b) || (c < b) equals to %d \\n\", result);\n    \n    result = !(a == b);\n    printf(\"!(a == b) equals to %d \\n\", result);\n    return 0;\n}";
            expectedOutput = "(a == b) && (c > b) equals to 0\n(a != b) || (c < b) equals to 1\n!(a == b) equals to 1";
        }else if (chapter.equals("3")&&example.equals("14")){
            // c goes 10, then 20 after += 10, 10 after -= 10, 100 after *= 10, 10 after /= 10, and
            // 0 after %= 10. Each value is printed on its own line.
            sourceCode = "#include <stdio.h>\nint main()\n{\n\t int a = 10, c;\n\t c = a;\n\t printf(\"c = %d \\n\", c);\n\t c += a; // c = c+a\n\t printf(\"c = %d \\n\", c);\n\t c -= a; // c = c-a\n\t printf(\"c = %d \\n\", c);\n\t c *= a; // c = c*a\n\t printf(\"c = %d \\n\", c);\n\t c /= a; // c = c/a\n\t printf(\"c = %d \\n\", c);\n\t c %= a; // c = c%a\n\t printf(\"c = %d \\n\", c);\n\t return 0;\n}";
            expectedOutput = "c = 10\nc = 20\nc = 10\nc = 100\nc = 10\nc = 0";
        }else if (chapter.equals("3")&&example.equals("15")){
            // The conditional operator picks 30 when a == 1 is false and 20 when a == 10 is true.
            // b is declared but never used.
            sourceCode = "#include <stdio.h>\nmain()\n{\n     int a , b;\n     a = 10;\n     printf( \"Value of b is %d\\n\", (a == 1) ? 20: 30 );\n     printf( \"Value of b is %d\\n\", (a == 10) ? 20: 30);\n}\n";
            expectedOutput = "Value of b is 30\nValue of b is 20";
        }else if (chapter.equals("4")&&example.equals("0")){
            // stdbool's true and false are the ints 1 and 0, which is what %d prints.
            sourceCode = "#include <stdio.h>\n#include <stdbool.h>  // Import the boolean header file \n\nint main() {\n  bool a = true;\n  bool b = false;\n  printf(\"%d\\n\", a);  // Returns 1 (true)\n  printf(\"%d\", b);    // Returns 0 (false)\n  \n  return 0;\n}";
            expectedOutput = "1\n0";
        }else if (chapter.equals("4")&&example.equals("1")){
            sourceCode = "#include <stdio.h>\n\nint main() {\n  printf(\"%d\", 5 > 2);  \n  \n  return 0;\n}";
            expectedOutput = "1";
        }else if (chapter.equals("4")&&example.equals("2")){
            sourceCode = "#include <stdio.h>\n\nint main() {\n  int x = 5;\n  int y = 2;\n  \n  printf(\"%d\", x > y); \n  return 0;\n}";
            expectedOutput ="1";
        }else if (chapter.equals("4")&&example.equals("3")){
            // Two true values compare equal, so a == b prints 1.
            sourceCode = "#include <stdio.h>\n#include <stdbool.h>  // Import the boolean header file \n\nint main() {\n  bool a = true;\n  bool b = true;\n  printf(\"%d\", a == b);\n  \n  return 0;\n}";
            expectedOutput = "1";
        }else if (chapter.equals("5")&&example.equals("0")){
            sourceCode = "#include <stdio.h>\n\nint main() {\n  if (50 > 20) {\n    printf(\"50 is greater than 20\");\n  }  \n  return 0;\n}";
            expectedOutput = "50 is greater than 20";
        }else if (chapter.equals("5")&&example.equals("1")){
            // x = 20 and y = 10, so x < y fails. The else branch prints the greater-than line
            // after the two value lines.
            sourceCode = "#include <stdio.h>\nint main () {\n\tint x = 20, y=10;\n\tprintf(\"value of x=%d \\nvalue of y=%d \\n\", x,y);\n\tif( x < y )\n\t{\n\t\tprintf(\"%d is less than %d\\n\",x,y);\n\t}\n\telse\n\t{\n\t\tprintf(\"%d is greater than %d\\n\",x,y);\n\t}\n\treturn 0;\n}\n";
            expectedOutput = "value of x=20\nvalue of y=10\n20 is greater than 10";
        }else if (chapter.equals("5")&&example.equals("2")){
            // With x and y both 20, neither < nor > holds, so the final else prints the equality
            // message.
            sourceCode = "#include <stdio.h>\nint main () {\n\tint x = 20, y=20;\n\tprintf(\"value of x=%d \\nvalue of y=%d \\n\", x,y);\n\tif( x < y )\n\t{\n\t\tprintf(\"%d is less than %d\\n\",x,y);\n\t}\n\telse if(x > y)\n\t{\n\t\tprintf(\"%d is greater than %d\\n\",x,y);\n\t}\n\telse\n\t{\n\t\tprintf(\"x is equal to y\");\n\t}\n\treturn 0;\n}";
            expectedOutput = "value of x=20\nvalue of y=20\nx is equal to y";
        }else if (chapter.equals("5")&&example.equals("3")){
            // time = 20 is not below 18, so the conditional operator evaluates only the second
            // printf.
            sourceCode = "#include <stdio.h>\n\nint main() {\n  int time = 20;\n  (time < 18) ? printf(\"Good day.\") : printf(\"Good evening.\");\n  return 0;\n}";
            expectedOutput = "Good evening.";
        }else if (chapter.equals("5")&&example.equals("4")){
            // x = 20 passes the outer x <= 20 test but fails x <= 10, so the inner else runs.
            sourceCode = "#include<stdio.h>\nint main()\n{\n\tint x=20;\n\tif(x<=20)\n\t{\n\t\tif(x<=10)\n\t\t{\n\t\t\tprintf(\"value of x is less than or equal to 10.\");\n\t\t}\n\t\telse\n\t\t{\n\t\t\tprintf(\"value of x is greater than 10 and less than or equal to 20.\");\n\t\t}\n\t}\n\telse\n\t{\n\t\tprintf(\"value of x is geater than 20.\");  \n\t}\n\treturn 0;\n}\n";
            expectedOutput = "value of x is greater than 10 and less than or equal to 20.";
        }else if (chapter.equals("6")&&example.equals("0")){
            // a = 10 matches none of 20, 60 and 90, so only default runs.
            sourceCode = "#include<stdio.h>\nint main(){\n\tint a=10;\n\tswitch(a)\n\t{\n\t\tcase 20:\n\t\t\tprintf(\"number is equals to 20\\n\");\n\t\t\tbreak;\n\t\tcase 60:\n\t\t\tprintf(\"number is equal to 60\\n\");\n\t\t\tbreak;\n\t\tcase 90:\n\t\t\tprintf(\"number is equal to 90\\n\");\n\t\t\tbreak;\n\t\tdefault:\n\t\t\tprintf(\"number is not equal to 20, 60 or 90\");\n\t}\n\treturn 0;\n}";
            expectedOutput = "number is not equal to 20, 60 or 90";
        }else if (chapter.equals("6")&&example.equals("1")){
            // day = 5 matches case 5, and break stops execution before case 6.
            sourceCode = "#include <stdio.h>\n\nint main() {\n  int day = 5;\n  \n  switch (day) {\n    case 1:\n      printf(\"Monday\");\n      break;\n    case 2:\n      printf(\"Tuesday\");\n      break;\n    case 3:\n      printf(\"Wednesday\");\n      break;\n    case 4:\n      printf(\"Thursday\");\n      break;\n    case 5:\n      printf(\"Friday\");\n      break;\n    case 6:\n      printf(\"Saturday\");\n      break;\n    case 7:\n      printf(\"Sunday\");\n      break;\n  }\n    \n  return 0;\n}";
            expectedOutput = "Friday";
        }else if (chapter.equals("6")&&example.equals("2")){
            // There are no break statements. a = 60 enters at case 60 and falls through case 90
            // and default, printing three lines.
            sourceCode = "#include<stdio.h>\nint main(){\n\tint a=60;\n\tswitch(a)\n\t{\n\t\tcase 20:\n\t\t\tprintf(\"number is equals to 20\\n\");\n\t\tcase 60:\n\t\t\tprintf(\"number is equal to 60\\n\");\n\t\tcase 90:\n\t\t\tprintf(\"number is equal to 90\\n\");\n\t\tdefault:\n\t\t\tprintf(\"number is not equal to 20, 60 or 90\");\n\t}\n\treturn 0;\n}";
            expectedOutput ="number is equal to 60\nnumber is equal to 90\nnumber is not equal to 20, 60 or 90";
        }else if (chapter.equals("7")&&example.equals("0")){
            // while tests before each pass, so i prints 1 to 4 and the loop stops when i reaches
            // 5.
            sourceCode = "#include <stdio.h>\n\nint main() {\n  int i = 1;\n  \n  while (i < 5) {\n    printf(\"%d\\n\", i);\n    i++;\n  }\n  \n  return 0;\n}";
            expectedOutput = "1\n2\n3\n4";
        }else if (chapter.equals("7")&&example.equals("1")){
            // do-while runs the body before the first test. With i starting at 1 the output is the
            // same as the while loop's.
            sourceCode = "#include <stdio.h>\n\nint main() {\n  int i = 1;\n  \n  do {\n    printf(\"%d\\n\", i);\n    i++;\n  }\n  while (i < 5);\n  \n  return 0;\n}";
            expectedOutput = "1\n2\n3\n4";
        }else if (chapter.equals("7")&&example.equals("2")){
            // The for header combines the while loop's setup, test and increment, giving the same
            // four lines.
            sourceCode = "#include <stdio.h>\n\nint main() {\n  int i;\n\n  for (i = 1; i < 5; i++) {\n    printf(\"%d\\n\", i);\n  }\n  \n  return 0;\n}";
            expectedOutput = "1\n2\n3\n4";
        }else if (chapter.equals("7")&&example.equals("3")){
            // Each of the 2 outer passes prints one Outer line and 3 indented Inner lines, 8 lines
            // in all.
            sourceCode = "#include <stdio.h>\n\nint main() {\n  int i, j;\n  \n  // Outer loop\n  for (i = 1; i <= 2; ++i) {\n    printf(\"Outer: %d\\n\", i);  \n    \n    // Inner loop\n    for (j = 1; j <= 3; ++j) {\n      printf(\" Inner: %d\\n\", j); \n    }\n  }\n  \n  return 0;\n}";
            expectedOutput = "Outer: 1\n Inner: 1\n Inner: 2\n Inner: 3\nOuter: 2\n Inner: 1\n Inner: 2\n Inner: 3";
        }else if (chapter.equals("7")&&example.equals("4")){
            // break leaves the loop at i == 4 before printing, so only 1 to 3 appear.
            sourceCode = "#include <stdio.h>\n\nint main() {\n  int i;\n  \n  for (i = 1; i < 10; i++) {\n    if (i == 4) {\n      break;\n    }\n    printf(\"%d\\n\", i);\n  }\n   \n  return 0;\n}";
            expectedOutput = "1\n2\n3";
        }else if (chapter.equals("7")&&example.equals("5")){
            // continue skips only the print for i == 4. The loop carries on to 9, so 4 is the one
            // value missing.
            sourceCode = "#include <stdio.h>\n\nint main() {\n  int i;\n  \n  for (i = 1; i < 10; i++) {\n    if (i == 4) {\n      continue;\n    }\n    printf(\"%d\\n\", i);\n  }   \n  \n  return 0;\n}";
            expectedOutput = "1\n2\n3\n5\n6\n7\n8\n9";
        }else if (chapter.equals("8")&&example.equals("0")){
            // Array indices start at 0, so myNumbers[0] is the first value, 10.
            sourceCode = "#include <stdio.h>\n\nint main() {\n  int myNumbers[] = {10, 20, 30, 40};\n  printf(\"%d\", myNumbers[0]);\n \n  return 0;\n}";
            expectedOutput = "10";
        }else if (chapter.equals("8")&&example.equals("1")){
            // Writing 50 into index 0 replaces 10 before it is printed.
            sourceCode = "#include <stdio.h>\n\nint main() {\n  int myNumbers[] = {10, 20, 30, 40};\n  myNumbers[0] = 50;\n\n  printf(\"%d\", myNumbers[0]);\n \n  return 0;\n}";
            expectedOutput = "50";
        }else if (chapter.equals("8")&&example.equals("2")){
            sourceCode = "#include <stdio.h>\n\nint main() {\n  int myNumbers[] = {10, 20, 30, 40};\n  int i;\n  \n  for (i = 0; i < 4; i++) {\n    printf(\"%d\\n\", myNumbers[i]);\n  }\n \n  return 0;\n}";
            expectedOutput = "10\n20\n30\n40";
        }else if (chapter.equals("8")&&example.equals("3")){
            // matrix[0][2] is row 0, column 2, which is the third value of {1, 2, 3}.
            sourceCode = "#include <stdio.h>\n\nint main() {\n  int matrix[2][3] = { {1, 2, 3}, {4, 5, 6} };\n  printf(\"%d\", matrix[0][2]);\n \n  return 0;\n}";
            expectedOutput = "3";
        }else if (chapter.equals("8")&&example.equals("4")){
            sourceCode = "#include <stdio.h>\n\nint main() {\n  int matrix[2][3] = { {1, 2, 3}, {4, 5, 6} };\n  matrix[0][0] = 10;\n  printf(\"%d\", matrix[0][0]);  \n \n  return 0;\n}";
            expectedOutput = "10";
        }else if (chapter.equals("8")&&example.equals("5")){
            // The outer loop covers 2 rows and the inner loop 3 columns in row-major order, so 1
            // to 6 print in sequence.
            sourceCode = "#include <stdio.h>\n\nint main() {\n  int matrix[2][3] = { {1, 2, 3}, {4, 5, 6} };\n\n  int i, j;\n  for (i = 0; i < 2; i++) {\n    for (j = 0; j < 3; j++) {\n      printf(\"%d\\n\", matrix[i][j]);\n    }\n  }\n  \n  return 0;\n}";
            expectedOutput = "1\n2\n3\n4\n5\n6";
        }else if (chapter.equals("9")&&example.equals("0")){
            sourceCode = "#include <stdio.h>\n\nint main() {\n  char str[] = \"Hello World!\";\n  printf(\"%s\", str);\n \n  return 0;\n}";
            expectedOutput = "Hello World!";
        }else if (chapter.equals("9")&&example.equals("1")){
            // The explicit '\0' terminator makes the character list the same string as the
            // literal, so both lines print Hello World!.
            sourceCode = "#include <stdio.h>\n\nint main() {\n  char str[] = {'H', 'e', 'l', 'l', 'o', ' ', 'W', 'o', 'r', 'l', 'd', '!', '\\0'};\n  char str1[] = \"Hello World!\";\n  \n  printf(\"%s\\n\", str);\n  printf(\"%s\\n\", str1);\n  \n  return 0;\n}";
            expectedOutput = "Hello World!\nHello World!";
        }else if (chapter.equals("9")&&example.equals("2")){
            sourceCode = "#include <stdio.h>\n\nint main() {\n  char str[] = \"Hello World!\";\n  printf(\"%c\", str[0]);\n \n  return 0;\n}";
            expectedOutput = "H";
        }else if (chapter.equals("9")&&example.equals("3")){
            // Replacing 'H' at index 0 with 'K' gives Kello World!.
            sourceCode = "#include <stdio.h>\n\nint main() {\n  char str[] = \"Hello World!\";\n  str[0] = 'K';\n  printf(\"%s\", str);\n\n  return 0;\n}";
            expectedOutput = "Kello World!";
        }else if (chapter.equals("9")&&example.equals("4")){
            // i runs from 0 to 3 over the four letters of FIAT, printing one letter per line.
            sourceCode = "#include <stdio.h>\n\nint main() {\n  char carName[] = \"FIAT\";\n  int i;\n  \n  for (i = 0; i < 4; ++i) {\n    printf(\"%c\\n\", carName[i]);\n  }\n\n  return 0;\n}";
            expectedOutput = "F\nI\nA\nT\n";
        }
        else if (chapter.equals("9")&&example.equals("5")){
            // strlen counts the characters before the terminator, so "Hello" gives 5.
            sourceCode = "#include <stdio.h>\n#include <string.h>\n \nint main() {\n  char str[] = \"Hello\";\n  printf(\"%d\", strlen(str));\n  return 0;\n}";
            expectedOutput = "5";
        }else if (chapter.equals("9")&&example.equals("6")){
            // str1 is sized 20, which leaves room for strcat to append the 6 characters of World!
            // after the 6 of "Hello " plus the terminator.
            sourceCode = "#include <stdio.h>\n#include <string.h>\n \nint main() {\n  char str1[20] = \"Hello \";\n  char str2[] = \"World!\";\n \n  strcat(str1, str2);\n  \n  printf(\"%s\", str1);\n \n  return 0;\n}";
            expectedOutput = "Hello World!";
        }
        else if (chapter.equals("9")&&example.equals("7")){
            // strcpy copies str1 into str2, terminator included, so str2 prints the same text.
            sourceCode = "#include <stdio.h>\n#include <string.h>\n\nint main() {\n  char str1[20] = \"Hello World!\";\n  char str2[20];\n\n  strcpy(str2, str1);\n\n  printf(\"%s\", str2);\n  \n  return 0;\n}";
            expectedOutput = "Hello World!";
        }
        else if (chapter.equals("9")&&example.equals("8")){
            // strcmp returns 0 for equal strings. For Hello against Hi the first difference is 'e'
            // (101) against 'i' (105), and the stored -4 is that byte difference. The C standard
            // fixes only the sign of the result.
            sourceCode = "#include <stdio.h>\n#include <string.h>\n\nint main() {\n  char str1[] = \"Hello\";\n  char str2[] = \"Hello\";\n  char str3[] = \"Hi\";\n\n  printf(\"%d\\n\", strcmp(str1, str2));\n  \n  printf(\"%d\\n\", strcmp(str1, str3));\n  \n  return 0;\n}";
            expectedOutput = "0\n-4";
        }else if (chapter.equals("10")&&example.equals("0")){
            sourceCode = "#include <stdio.h>\n\n// Create a function\nvoid myFunction() {\n  printf(\"Message is from Function!\");\n}\n\nint main() {\n  myFunction(); // call the function\n  return 0;\n}";
            expectedOutput = "Message is from Function!";
        }else if (chapter.equals("10")&&example.equals("1")){
            // Each of the three calls prints the line followed by a newline.
            sourceCode = "#include <stdio.h>\n\n// Create a function\nvoid myFunction() {\n  printf(\"Message is from Function!\\n\");\n}\n\nint main() {\n  myFunction(); // call the function\n  myFunction(); // call the function\n  myFunction(); // call the function\n  return 0;\n}";
            expectedOutput = "Message is from Function!\nMessage is from Function!\nMessage is from Function!";
        }else if (chapter.equals("10")&&example.equals("2")){
            // The prototype before main lets main call myFunction before its definition appears.
            sourceCode = "#include <stdio.h>\n\n// Function declaration\nvoid myFunction();\n\n// The main method\nint main() {\n  myFunction();  // call the function\n  return 0;\n}\n\n// Function definition\nvoid myFunction() {\n  printf(\"Message is from Function!\");\n}";
            expectedOutput = "Message is from Function!";
        }else if (chapter.equals("10")&&example.equals("3")){
            sourceCode = "#include <stdio.h>\n\nvoid myFunction(char name[]) {\n  printf(\"Hello %s\\n\", name);\n}\n\nint main() {\n  myFunction(\"John\");\n  myFunction(\"Peter\");\n  myFunction(\"Kevin\");\n  return 0;\n}";
            expectedOutput = "Hello John\nHello Peter\nHello Kevin";
        }else if (chapter.equals("10")&&example.equals("4")){
            sourceCode = "#include <stdio.h>\n\nvoid myFunction(char name[], int age) {\n  printf(\"Hello %s. You are %d years old\\n\", name, age);\n}\n\nint main() {\n  myFunction(\"John\", 10);\n  myFunction(\"Peter\", 20);\n  myFunction(\"Kevin\", 30);\n  return 0;\n}";
            expectedOutput = "Hello John. You are 10 years old\nHello Peter. You are 20 years old\nHello Kevin. You are 30 years old";
        }else if (chapter.equals("10")&&example.equals("5")){
            // The array is passed as a pointer, and the function reads five elements because its
            // loop bound is fixed at 5.
            sourceCode = "#include <stdio.h>\n\nvoid myFunction(int myNumbers[5]) {\n  for (int i = 0; i < 5; i++) {\n    printf(\"%d\\n\", myNumbers[i]);\n  }\n}\n\nint main() {\n  int myNumbers[5] = {10, 20, 30, 40, 50};  \n  myFunction(myNumbers);\n  return 0;\n}";
            expectedOutput = "10\n20\n30\n40\n50";
        }else if (chapter.equals("10")&&example.equals("6")){
            // myFunction(5) returns 10 + 5 = 15.
            sourceCode = "#include <stdio.h>\n\nint myFunction(int x) {\n  return 10 + x;\n}\n\nint main() {\n  printf(\"Result is: %d\", myFunction(5));\n  return 0;\n}";
            expectedOutput = "Result is: 15";
        }else if (chapter.equals("10")&&example.equals("7")){
            sourceCode = "#include <stdio.h>\n\nint myFunction(int x, int y) {\n  return x + y;\n}\n\nint main() {\n  printf(\"Result is: %d\", myFunction(10, 5));\n  return 0;\n}";
            expectedOutput = "Result is: 15";
        }else if (chapter.equals("10")&&example.equals("8")){
            // sum(5) = 5 + sum(4) = 5 + 4 + 3 + 2 + 1 + sum(0). sum(0) takes the else branch and
            // returns 0, giving 15.
            sourceCode = "#include <stdio.h>\n\nint sum(int k);\n\nint main() {\n  int result = sum(5);\n  printf(\"%d\", result);\n  return 0;\n}\n\nint sum(int k) {\n  if (k > 0) {\n    return k + sum(k - 1);\n  } else {\n    return 0;\n  }\n}";
            expectedOutput = "15";
        }else if (chapter.equals("10")&&example.equals("9")){
            // sqrt(16) returns the double 4.0, which %f prints as 4.000000.
            sourceCode = "#include <stdio.h>\n#include <math.h>\n\nint main() {\n  printf(\"%f\", sqrt(16));\n  return 0;\n}";
            expectedOutput = "4.000000";
        }
        else if (chapter.equals("11")&&example.equals("0")){
            sourceCode = "#include <stdio.h>\n\nint main() {\n  int myAge = 50;  // An int variable\n  int* ptr = &myAge;  \n\n  printf(\"%d\\n\", myAge);\n\n  printf(\"%p\\n\", &myAge);\n\n  printf(\"%p\\n\", ptr);\n\n  return 0;\n}";
            expectedOutput = "50\n0x7ffce47c8894\n0x7ffce47c8894";
        }
        else if (chapter.equals("11")&&example.equals("1")){
            sourceCode = "#include <stdio.h>\n\nint main() {\n  int myAge = 50;  // Variable declaration\n  int* ptr = &myAge;  // Pointer declaration\n\n  printf(\"%p\\n\", ptr);\n\n  printf(\"%d\\n\", *ptr);\n  \n  return 0;\n}";
            expectedOutput = "0x7ffce928e264\n50";
        }
        else if (chapter.equals("11")&&example.equals("2")){
            // The array name used as a pointer points at element 0, so *myNumbers is 10.
            sourceCode = "#include <stdio.h>\n \nint main() {\n  int myNumbers[4] = {10, 20, 30, 40};\n  \n  printf(\"%d\", *myNumbers);\n \n  return 0;\n}";
            expectedOutput = "10";
        }else if (chapter.equals("11")&&example.equals("3")){
            // *(ptr + i) steps i ints past the start, reading 10, 20, 30 and 40 in turn.
            sourceCode = "#include <stdio.h>\n \nint main() {\n  int myNumbers[4] = {10, 20, 30, 40};\n  int *ptr = myNumbers;\n  int i;\n\n  for (i = 0; i < 4; i++) {\n    printf(\"%d\\n\", *(ptr + i));\n  }\n  return 0;\n}";
            expectedOutput = "10\n20\n30\n40";
        }
        else if (chapter.equals("11")&&example.equals("4")){
            sourceCode = "#include<stdio.h>\n\nint main()\n{  \n\tint x=10;    \n\tint *a;      \n\ta=&x;    \n\tprintf(\"Address of x variable is: %x \\n\", &x);\n\tprintf(\"Address of a variable is: %x \\n\",&a);\n\tprintf(\"Address stored in a variable: %x\\n\", a);\n\tprintf(\"Value of a variable is: %d \\n\",*a); \n\treturn 0;  \n}  ";
            expectedOutput = "Address of x variable is: fff4\nAddress of a variable is: aaa3\nAddress stored in a variable: fff4\nValue of a variable is: 10";
        }else if (chapter.equals("11")&&example.equals("5")){
            // p holds &a and p1 holds &p, so *p and **p1 both reach a's value, 10.
            sourceCode = "#include<stdio.h>\n\nint main()\n{  \n\tint a=10;      \n\tint *p;   \n\tint **p1;        \n\tp=&a;      \n\tp1=&p;    \n\tprintf(\"Value of a variable is: %d \\n\",a);\n\tprintf(\"Value of *p variable is: %d \\n\",*p);\n\tprintf(\"Value of **p1 variable is: %d \\n\",**p1);      \n\treturn 0;  \n}   ";
            expectedOutput = "Value of a variable is: 10\nValue of *p variable is: 10\nValue of **p1 variable is: 10";
        }else if (chapter.equals("11")&&example.equals("6")){
            sourceCode = "#include <stdio.h>\n\nint main ()\n{\n   int  *p = NULL;\n   printf(\"The value of p is : %x\\n\", p);\n   return 0;\n}   ";
            expectedOutput = "The value of p is : 0";
        }else if (chapter.equals("12")&&example.equals("0")){
            // This program prints nothing. The stored text describes the file it creates rather
            // than program output, and example 1 does the same for the text it writes.
            sourceCode = "#include <stdio.h>\n\nint main() {\n  FILE *fptr;\n\n  // Create a file on your computer (filename.txt)\n  fptr = fopen(\"filename.txt\", \"w\");\n\n  // Close the file\n  fclose(fptr);\n\n  return 0;\n}";
            expectedOutput = "File created successfully with name: filename.txt";
        }else if (chapter.equals("12")&&example.equals("1")){
            sourceCode ="#include <stdio.h>\n\nint main() {\n  FILE *fptr;\n\n  // Open a file in writing mode\n  fptr = fopen(\"filename.txt\", \"w\");\n\n  // Write some text to the file\n  fprintf(fptr, \"Hello World!\");\n\n  // Close the file\n  fclose(fptr);\n\n  return 0;\n}";
            expectedOutput = "Content written in file is: Hello World!";
        }else if (chapter.equals("12")&&example.equals("2")){
            // Append mode adds a newline and Hi Hello! after the existing contents. The expected
            // text shows the whole file, with example 1's Hello World! already in place.
            sourceCode = "#include <stdio.h>\n\nint main() {\n  FILE *fptr;\n\n  // Open a file in append mode\n  fptr = fopen(\"filename.txt\", \"a\");\n\n  // Append some text to the file\n  fprintf(fptr, \"\\nHi Hello!\");\n  \n  // Close the file\n  fclose(fptr);\n\n  return 0;\n}\n";
            expectedOutput = "Hello World!\nHi Hello!";
        }else if (chapter.equals("12")&&example.equals("3")){
            // A single fgets call stops after the first newline, so only Hello World! is read and
            // the appended line is left unread.
            sourceCode = "#include <stdio.h>\n\nint main() {\n  FILE *fptr;\n\n  // Open a file in read mode\n  fptr = fopen(\"filename.txt\", \"r\");\n\n  // Store the content of the file\n  char myString[100];\n\n  // Read the content and store it inside myString\n  fgets(myString, 100, fptr);\n\n  // Print file content\n  printf(\"%s\", myString);  \n  \n  // Close the file\n  fclose(fptr);\n\n  return 0;\n}";
            expectedOutput = "Hello World!";
        }
        else if (chapter.equals("12")&&example.equals("4")){
            // fgets returns NULL at end of file, which ends the loop, so every line is printed,
            // giving both lines.
            sourceCode = "#include <stdio.h>\n\nint main() {\n  FILE *fptr;\n\n  // Open a file in read mode\n  fptr = fopen(\"filename.txt\", \"r\");\n\n  // Store the content of the file\n  char myString[100];\n\n  // Read the content and print it\n  while(fgets(myString, 100, fptr)) {\n    printf(\"%s\", myString);\n  }\n\n  // Close the file\n  fclose(fptr);\n\n  return 0;\n}\n";
            expectedOutput = "Hello World!\nHi Hello!";
        }else if (chapter.equals("13")&&example.equals("0")){
            // Members are set one by one through the dot operator and printed with their own
            // format specifiers.
            sourceCode = "#include <stdio.h>\n\nstruct myStructure {\n  int myNum;\n  char myLetter;\n};\n\nint main() {\n  struct myStructure s1;\n\n  s1.myNum = 10;\n  s1.myLetter = 'A';\n\n  printf(\"My number: %d\\n\", s1.myNum);\n  printf(\"My letter: %c\\n\", s1.myLetter);\n\n  return 0;\n}";
            expectedOutput = "My number: 10\nMy letter: A";
        }else if (chapter.equals("13")&&example.equals("1")){
            sourceCode = "#include <stdio.h>\n\nstruct myStructure {\n  int myNum;\n  char myLetter;\n};\n\nint main() {\n  struct myStructure s1;\n  struct myStructure s2;\n\n  s1.myNum = 10;\n  s1.myLetter = 'A';\n\n  s2.myNum = 20;\n  s2.myLetter = 'M';\n\n  printf(\"s1 number: %d\\n\", s1.myNum);\n  printf(\"s1 letter: %c\\n\", s1.myLetter);\n\n  printf(\"s2 number: %d\\n\", s2.myNum);\n  printf(\"s2 letter: %c\\n\", s2.myLetter);\n\n  return 0;\n}";
            expectedOutput = "s1 number: 10\ns1 letter: A\ns2 number: 20\ns2 letter: M";
        }else if (chapter.equals("13")&&example.equals("2")){
            sourceCode = "#include <stdio.h>\n#include <string.h>\n\nstruct myStructure {\n  int myNum;\n  char myLetter;\n  char myString[30];  // String\n};\n\nint main() {\n  struct myStructure s1;\n\n  strcpy(s1.myString, \"Hello World!\");\n\n  printf(\"My string: %s\", s1.myString);\n\n  return 0;\n}";
            expectedOutput = "My string: Hello World!";
        }else if (chapter.equals("13")&&example.equals("3")){
            sourceCode = "#include <stdio.h>\n\n// Create a structure\nstruct myStructure {\n  int myNum;\n  char myLetter;\n  char myString[30];\n};\n\nint main() {\n  struct myStructure s1 = {10, 'A', \"Hello World!\"};\n\n  printf(\"%d %c %s\", s1.myNum, s1.myLetter, s1.myString);\n\n  return 0;\n}";
            expectedOutput = "10 A Hello World!";
        }
        else if (chapter.equals("13")&&example.equals("4")){
            // Assigning s2 = s1 copies every member, including the whole char array, so s2 prints
            // the same values.
            sourceCode = "#include <stdio.h>\n\nstruct myStructure {\n  int myNum;\n  char myLetter;\n  char myString[30];\n};\n\nint main() {\n  struct myStructure s1 = {10, 'A', \"Hello World!\"};\n  \n  struct myStructure s2;\n  \n  s2 = s1;\n\n  printf(\"%d %c %s\", s2.myNum, s2.myLetter, s2.myString);\n\n  return 0;\n}";
            expectedOutput = "10 A Hello World!";
        }
        else if (chapter.equals("13")&&example.equals("5")){
            // Changing s2 after the copy leaves s1 untouched, so the first line still shows s1's
            // original values and the second shows s2's new ones.
            sourceCode = "#include <stdio.h>\n#include <string.h>\n\nstruct myStructure {\n  int myNum;\n  char myLetter;\n  char myString[30];\n};\n\nint main() {\n  struct myStructure s1 = {10, 'A', \"Hello World!\"};\n\n  struct myStructure s2;\n\n  s2 = s1;\n\n  s2.myNum = 20;\n  s2.myLetter = 'B';\n  strcpy(s2.myString, \"Hi Hello!\");\n\n  printf(\"%d %c %s\\n\", s1.myNum, s1.myLetter, s1.myString);\n  printf(\"%d %c %s\\n\", s2.myNum, s2.myLetter, s2.myString);\n  return 0;\n}";
            expectedOutput = "10 A Hello World!\n20 B Hi Hello!";
        }
        // Only mode "code" gives the editor the selected example's source. Any other mode passes
        // "1" and never reads sourceCode. Either way, the first tab starts with white text as the
        // active tab.
        if (mode.equals("code")){
            firstTab.setTextColor(Color.WHITE);
            //First Fragment
            Fragment fragment = new CodeEditorFragment();
            Bundle bundle = new Bundle();
            // The fragment receives the text under the YourKey argument. Arguments have to be set
            // before the fragment is added, which is why setArguments comes before the
            // transaction.
            bundle.putString("YourKey", sourceCode);
            fragment.setArguments(bundle);
            // replace removes whatever fragment sits in frameLayout, so one editor is shown at a
            // time. commit schedules the change rather than applying it at once.
            getFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
            firstTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Restores the editor-tab look: the t1 drawable and white text on the first
                    // tab, the t2 drawable and black text on the second.
                    secondTab.setBackground(getResources().getDrawable(R.drawable.compiler_t2));
                    firstTab.setBackground(getResources().getDrawable(R.drawable.compiler_t1));
                    firstTab.setTextColor(Color.WHITE);
                    secondTab.setTextColor(Color.BLACK);
                    //First Fragment
                    Fragment fragment = new CodeEditorFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("YourKey", sourceCode);
                    fragment.setArguments(bundle);
                    getFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
                    // Resetting to 0 makes the output tab show its toast again until something
                    // changes the flag.
                    outputShown = 0;
                }
            });
            secondTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While the flag is 0, the output tab only shows a toast and leaves the
                    // fragment as it is. For any other value this listener does nothing.
                    if (outputShown==0){
                        Toast.makeText(C_Compiler.this, "Press on Run Button to see Output", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
        else {
            firstTab.setTextColor(Color.WHITE);

            //First Fragment
            Fragment fragment = new CodeEditorFragment();
            Bundle bundle = new Bundle();
            // The fixed string "1" takes the place of sourceCode, so the chapter and example
            // lookup does not reach the editor in this mode.
            bundle.putString("YourKey", "1");
            fragment.setArguments(bundle);
            getFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
            firstTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The same handler as in code mode, except that the fragment argument is "1".
                    secondTab.setBackground(getResources().getDrawable(R.drawable.compiler_t2));
                    firstTab.setBackground(getResources().getDrawable(R.drawable.compiler_t1));
                    firstTab.setTextColor(Color.WHITE);
                    secondTab.setTextColor(Color.BLACK);
                    //First Fragment
                    Fragment fragment = new CodeEditorFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("YourKey", "1");
                    fragment.setArguments(bundle);
                    getFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
                    outputShown = 0;
                }
            });
            secondTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (outputShown==0){
                        Toast.makeText(C_Compiler.this, "Press on Run Button to see Output", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer screen may already have put its own tabs here; those stay.
        if (firstTab == findViewById(R.id.firstFragment)) {
            firstTab = null;
            secondTab = null;
        }
    }

    /**
     * Inflates R.menu.main. Returning true makes the menu appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    /**
     * Handles the share item and the up arrow; any other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == R.id.nav_share){
            Intent sendIntent =new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // Reads the text through the static CodeEditorFragment.editor field, so a fragment
            // must have set that field before share is chosen. A fixed promotional sentence is
            // appended after a blank line.
            sendIntent.putExtra(Intent.EXTRA_TEXT,CodeEditorFragment.editor.getText()+" \n\nHey This is my C Programming Learning Highlight! Try yours from: https://play.google.com/store/apps/details?id=com.norsara.learnc ");
            sendIntent.setType("text/plain");
            // ACTION_SEND with type text/plain lets the system offer any app that accepts shared
            // plain text.
            startActivity(sendIntent);
            return true;
        }else if(id== android.R.id.home){
            // The up arrow enabled in onCreate arrives as android.R.id.home. finish() closes this
            // screen and returns to the one below it in the back stack.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
