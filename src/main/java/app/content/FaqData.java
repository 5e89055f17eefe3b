/*
 * Builds an in-memory question-and-answer table about C programming. One static method creates a
 * new HashMap, fills it with question strings as keys and single-element lists of answer text as
 * values, and returns it. No state is shared: each call allocates a new map and new lists, so
 * callers own what they receive. A lookup works only on an exact key, so a caller must supply the
 * question text character for character, including case, spacing and punctuation.
 */
package app.content;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//This class is used to return faqs content for given question
public class FaqData {
    /**
     * Takes no input and has no failure path of its own, because every key and answer is a string
     * literal; each call therefore produces the same content. The body repeats three steps: create
     * a list, add one answer, put the entry. There are 78 put calls, and each uses a key not used
     * before, so no put replaces an earlier value. Iterating a HashMap does not follow the
     * numbered order of these steps, so a caller that needs that order must impose it.
     */
    public static HashMap<String, List<String>> buildFaqs(){
        // The default capacity is used, and the map grows by itself as the entries are added.
        // Calling get with a question that is not among the keys returns null, not an empty list.
        HashMap<String, List<String>> faqsList = new HashMap<>();


        //Question 1
        List<String> faq1 = new ArrayList<>();
        // The answer is made of several literals joined with +. Because all of them are constants,
        // the compiler folds them into one string, so the list gets a single element. The \n\n
        // pair leaves an empty line between the two loop groups in the stored text.
        faq1.add("Entry Control: This loop is categorized in 2 part\n" +
                "a. while loop\n" +
                "b. for loop\n\n" +
                "Exit control: In this category, there is one type of loop known as\n" +
                "a. do while loop.");
        // The key is the full question text, including the question mark. A lookup with any other
        // spelling or capitalisation misses and yields null.
        faqsList.put("What are entry control and exit control loops?", faq1);

        //Question 2
        List<String> faq2 = new ArrayList<>();
        faq2.add("C introduced many core concepts and data structures like arrays, lists, functions, strings, etc. " +
                "Many languages designed after C are designed on the basis of C Language. Hence, it is considered as the mother of all languages.");
        faqsList.put("Why is C called the Mother of all Languages?", faq2);

        //Question 3
        List<String> faq3 = new ArrayList<>();
        // The answer embeds a short C program. Each \t escape becomes a tab character, and the \"
        // escapes put literal double quotes around %d, so the stored string holds the source text
        // as it would be typed.
        faq3.add("#include<stdio.h>\n" +
                "int main()\n" +
                "{\n" +
                "\tint a = 3;\n" +
                "\tprintf(\"%d\");\n" +
                "\treturn 0;\n" +
                "}\n\n" +
                "ans: garbase value");
        // The question refers to a program that appears only in the answer string above, not in
        // the key itself.
        faqsList.put("What will be the output of the C program?", faq3);

        //Question 4
        List<String> faq4 = new ArrayList<>();
        // The numbers in this sentence are plain content; no code in the method reads or uses
        // them.
        faq4.add("There are 32 keywords & 45 operators that are used in c programming language.");
        faqsList.put("How many keywords & operators are used in c Language?", faq4);

        //question 5
        List<String> faq5 = new ArrayList<>();
        // The + operator adds no separator between pieces, so the space at the end of the first
        // literal is what keeps its last word apart from the next piece.
        faq5.add("printf() is a library function, the prototype of printf() is available in <stdio.h>, " +
                "It returns a interger value, that describe how many charaters are printed on console.");
        // This key begins with a space character before the word What, so an exact-match lookup
        // must include that leading space. A question text with surrounding whitespace trimmed
        // will not find this entry.
        faqsList.put(" What is the return type of printf() function, and what it returns ?", faq5);

        //question 6
        List<String> faq6 = new ArrayList<>();
        faq6.add("scanf() is a library function, the prototype of scanf() is availabe in <stdio.h>, " +
                "It returns a integer value, that describe successful input from console in variable.");
        // Like several other keys, this one has a space before the final question mark, and a
        // lookup must reproduce that space too.
        faqsList.put("What is the return type of scanf() function, and what it returns ?", faq6);

        //question 7
        List<String> faq7 = new ArrayList<>();
        faq7.add("A file is a region of storage in hard disks or in auxiliary storage devices." +
                "It contains bytes of information ." +
                "It is not a data type.");
        faqsList.put("What is a file?", faq7);

        //question 8
        List<String> faq8 = new ArrayList<>();
        // The four pieces form one paragraph with no \n, so the answer has no internal line
        // breaks.
        faq8.add("The gets() function allows a full line data entry from the user. When the user presses the enter key to end the input, " +
                "the entire line of characters is stored to a string variable. Note that the " +
                "enter key is not included in the variable," +
                " but instead a null terminator is placed after the last character.");
        faqsList.put("what is gets() function?", faq8);

        //question 9
        List<String> faq9 = new ArrayList<>();
        faq9.add("Yes, it is possible to create a customized header file. " +
                "Just include in it the function prototypes that you want to use in your program," +
                " and use the #include directive followed by the name of your header file.");
        faqsList.put("is it possible to create your own header files?", faq9);

        //question 10
        List<String> faq10 = new ArrayList<>();
        faq10.add("The switch statement is best used when dealing with selections based on a single " +
                "variable or expression. Define However, switch statements can only evaluate integer and character data types.");
        // The key uses the typographic quotation marks “ and ” rather than ASCII quotes, so a
        // lookup must pass those same characters. The source file must also be compiled with an
        // encoding that reads them as intended.
        faqsList.put("When is a “switch” statement preferable over an “if” statement?", faq10);

        //question 11
        List<String> faq11 = new ArrayList<>();
        // A \n is placed inside the last sentence, so the stored answer carries a line break
        // before its final clause.
        faq11.add("These are errors that occur while the program is being executed." +
                " One common instance wherein run-time errors can happen is when you are trying " +
                "to divide a number by zero. When run-time errors occur, program execution will pause, sDefine Howing which\n" +
                "program line caused the error.");
        faqsList.put("what is run-time errors?", faq11);

        //question 12
        List<String> faq12 = new ArrayList<>();
        faq12.add("++n (pre increment) increments n before its value is used in an assignment " +
                "operation or any expression containing it. n++ (post increment) does increment after the value of n is used.");
        faqsList.put("What is preincrement and post increment?", faq12);

        //question 13
        List<String> faq13 = new ArrayList<>();
        // The headings and numbered points are separated only by \n. Markers such as 1- and 2- are
        // plain text, not a structure the code parses.
        faq13.add("Syntax Error\n" +
                "1-These involves validation of syntax of language.\n" +
                "2-compiler prints diagnostic message.\n" +
                "Logical Error\n" +
                "1-logical error are caused by an incorrect algorithm or by a statement mistyped in such a way that it doesn‘t violet syntax of language.\n" +
                "2-difficult to find.");
        faqsList.put("Difference between syntax vs logical error?", faq13);

        //question 14
        List<String> faq14 = new ArrayList<>();
        faq14.add("The function main() can appear only once. The program execution starts from main.");
        // The answer is a single literal, so nothing is folded. The list still holds exactly one
        // element, as every list in this method does.
        faqsList.put("Is it possible to have more than one main() function in a C program ?", faq14);

        //question 15
        List<String> faq15 = new ArrayList<>();
        faq15.add("A flowchart provides a visual representation of the step by step procedure towards solving " +
                "a given problem. Flowcharts are made of symbols, with each symbol in the form of different shapes. " +
                "Each shape may represent a particular entity within the entire program structure, such as a process, a condition, or even an input/output phase.");
        faqsList.put("Define what is a program flowchart and Define How does it help in writing a program?", faq15);

        //question 16
        List<String> faq16 = new ArrayList<>();
        // Each data type starts on its own line. Two of the descriptions run onto a following line
        // because a \n appears in the middle of them.
        faq16.add("There are five basic Data types in C. These are :\n" +
                "void : means nothing i.e. no data involvement in an action\n" +
                "char : to work with all types of characters used in computer operations\n" +
                "int : to work with an integer type of data in any computational work\n" +
                "float : to work with the real type of data or scientific numbers in the exponential\n" +
                "form\n" +
                "double : to work with double precision of numbers when the approximation is very\n" +
                "crucial.");
        // This entry and the primitive data types entry at question 20 are separate keys with
        // overlapping answers. Changing one answer leaves the other unchanged.
        faqsList.put("what are different types of data types and explain?", faq16);

        //question 17
        List<String> faq17 = new ArrayList<>();
        faq17.add("In the first expression, the increment would happen first on variable a, and the resulting " +
                "value will be the one to be used. This is also known as a prefix increment. " +
                "In the second expression, the current value of variable a would the one to be used in an operation, " +
                "before the value of a itself is incremented. This is also known as postfix increment.");
        // Question 12 covers the same topic under a different key, and both remain in the map as
        // independent entries. This key also contains typographic quotes around ++a and a++, which
        // a lookup must match exactly.
        faqsList.put("what is the difference between the expression “++a” and “a++”?", faq17);

        //question 18
        List<String> faq18 = new ArrayList<>();
        faq18.add("In C, the functions can be divided into the following categories :\n" +
                "1. Functions with no arguments and no return values\n" +
                "2. Functions having arguments but no return values\n" +
                "3. Functions having arguments and return values also");
        faqsList.put("what are the different categories of functions in C?", faq18);

        //question 19
        List<String> faq19 = new ArrayList<>();
        faq19.add("A numeric value, may have a positive or a negative sign. In the memory, for a variable, " +
                "one bit is used exclusively to maintain the sign of the data. If we don’t have sign, " +
                "the sign bit also may be used for data. If the value is negative, the sign bit is 1, and if it is positive, it will be 0.");
        // The word don’t uses a typographic apostrophe, and it is stored as that character, not as
        // an ASCII apostrophe.
        faqsList.put("what is signed and unsigned?", faq19);

        //question 20
        List<String> faq20 = new ArrayList<>();
        faq20.add("There are five different kinds of data types in C.\n" +
                "Char\n" +
                "Int\n" +
                "Float\n" +
                "Double\n" +
                "Void");
        faqsList.put("what are the primitive data types in c?", faq20);

        //question 21
        List<String> faq21 = new ArrayList<>();
        faq21.add("Formal arguments are the arguments available in the function definition. " +
                "They are preceded by their own data type. Actual arguments are available in the function call. These arguments are given");
        faqsList.put("Difference between formal argument and actual argument?", faq21);

        //question 22
        List<String> faq22 = new ArrayList<>();
        faq22.add("The functions that are predefined and supplied along with the compiler are known as builtin functions. " +
                "They are also known as library functions.");
        faqsList.put("What are built in functions?", faq22);

        //question 23
        List<String> faq23 = new ArrayList<>();
        faq23.add("An argument is an entity used to pass data from the calling to a called function.");
        faqsList.put("What is an argument?", faq23);

        //question 24
        List<String> faq24 = new ArrayList<>();
        faq24.add("If a program is large, it is subdivided into a number of smaller programs that are called " +
                "modules or subprograms. If a complex problem is solved using more modules, this approach is known as modular programming.");
        faqsList.put("What modular programming?", faq24);

        //question 25
        List<String> faq25 = new ArrayList<>();
        faq25.add("Yes it is possible to index with negative value provided there are data stored in this location. " +
                "Even if it is illegal to refer to the elements that are out of array bounds," +
                " the compiler will not produce error because C has no check on the bounds of an array.");
        faqsList.put("Is it possible to have negative index in an array?", faq25);

        //question 26
        List<String> faq26 = new ArrayList<>();
        faq26.add("if the elements of an array are addresses, such an array is called an array of pointers.");
        // The answer begins with a lowercase letter. The text is stored exactly as written, with
        // no case normalisation anywhere in the method.
        faqsList.put("What is an array of pointers?", faq26);

        //question 27
        List<String> faq27 = new ArrayList<>();
        faq27.add("It is the explicit type conversion required for a number " +
                "before carrying out processing or assigning to another variable.");
        faqsList.put("what is type casting?", faq27);

        //question 28
        List<String> faq28 = new ArrayList<>();
        faq28.add("The function main() invokes other functions within it.It is the first function to be called " +
                "when the program starts execution.\n" +
                "It is the starting function.\n" +
                "It returns an int value to the environment that called the program.\n" +
                "Recursive call is allowed for main( ) also.\n" +
                "It is a user-defined function.");
        // This key and the one at question 64 differ only in the case of the first letter and in a
        // space before the question mark. String keys are compared with equals, which is sensitive
        // to case and spaces, so both entries exist side by side with different answers.
        faqsList.put("what is the purpose of main() function?", faq28);

        //question 29
        List<String> faq29 = new ArrayList<>();
        faq29.add("Errors may be made during program creation even by experienced programmers. " +
                "Such type of errors are detected by the compiler.\nDebugging means removing the errors..");
        faqsList.put("what is meant by errors and debugging?", faq29);

        //question 30
        List<String> faq30 = new ArrayList<>();
        // The four error kinds are numbered as text and separated by \n. No newline follows the
        // last one.
        faq30.add("1. Compile Time Errors\n" +
                "2. Linker Errors\n" +
                "3. Runtime Errors\n" +
                "4. Logical Errors");
        faqsList.put("what are the different types of errors?", faq30);

        //question 31
        List<String> faq31 = new ArrayList<>();
        // Eight literal pieces fold into one answer string. Each piece begins or ends with the
        // space that separates it from its neighbour, and removing one of those spaces would join
        // two words in the stored text.
        faq31.add("It increases" +
                " or decreases the size of dynamically allocated array. The" +
                " function realloc (ptr,n) uses two arguments. The" +
                " first argument ptr is a pointer to a block of memory for which " +
                "the size is to be altered. The second argument specifies the" +
                " new size. " +
                "The size may be increased or decreased." +
                " If sufficient space is not available to the old region the function may create a new region.");
        faqsList.put("What is the purpose of realloc?", faq31);

        //question 32
        List<String> faq32 = new ArrayList<>();
        faq32.add("Compiler allocates memory space for a declared variable. By using the address of operator, " +
                "the reserved address is obtained and this address is assigned to a pointer variable." +
                " This way of assigning pointer value to a pointer variable at compilation time is known as static memory allocation.");
        faqsList.put("What is static memory allocation?", faq32);

        //question 33
        List<String> faq33 = new ArrayList<>();
        faq33.add("C combines the features of both Assembly Level Languages (Low Level Languages) and Higher Level Languages. " +
                "For this reason, C is referred to as a Middle Level Language. " +
                "The feature of ALLs is that of enabling us to develop system level programs " +
                "and the features of HLLs are those of higher degree of readability and machine independence.");
        faqsList.put("Why C is called a middle level language?", faq33);

        //question 34
        List<String> faq34 = new ArrayList<>();
        faq34.add("Expression is defined as a combination of operands and operators to obtain some computation. " +
                "Operands represent variables or values and The operator tells is Define what operation to be performed.");
        faqsList.put("what is an expression?", faq34);

        //question 35
        List<String> faq35 = new ArrayList<>();
        faq35.add("There are basically three types of instructions in C are :\n" +
                "Type Declaration Instruction\n" +
                "Arithmetic Instruction\n" +
                "Control Instruction");
        faqsList.put("what are the different types of c instructions?", faq35);

        //question 36
        List<String> faq36 = new ArrayList<>();
        faq36.add("String is a sequence of characters ending with NULL .it can be treated as a one dimensional array of characters terminated by a NULL character.");
        // The key is stored exactly as written. Its answer is a separate string object from the
        // similar answer under the string entry at question 48, so editing one does not affect the
        // other.
        faqsList.put("What is the difference between Strings and Arrays?", faq36);

        //question 37
        List<String> faq37 = new ArrayList<>();
        faq37.add("For executing a set of statements fixed number of times we use for loop while when the number of iterations to be performed is not known in advance we use while loop.");
        faqsList.put("Differentiate between for loop and a while loop? What are it uses?", faq37);

        //question 38
        List<String> faq38 = new ArrayList<>();
        // An opening sentence is followed by two blocks, Array and Structure. The lone "\n"
        // literal between them produces the empty line that separates the blocks, and each point's
        // number and dash are plain text.
        faq38.add("Structure is a collection of heterogeneous data type but array is a collection of homogeneous data types." +
                "\nArray\n" +
                "1-It is a collection of data items of same data type.\n" +
                "2-It has declaration only\n" +
                "3-.There is no keyword.\n" +
                "4- array name represent the address of the starting element.\n" +
                "\n" +
                "Structure\n" +
                "1-It is a collection of data items of different data type.\n" +
                "2- It has declaration and definition\n" +
                "3- keyword struct is used\n" +
                "4-Structure name is known as tag it is the short hand notation of the declaration.");
        faqsList.put("What are the differences between structures and arrays?", faq38);

        //question 39
        List<String> faq39 = new ArrayList<>();
        // The whole answer is a single literal. Its \n\n pairs separate the sentences about
        // structures from those about unions.
        faq39.add("A structure variable contains each of the named members, and its size is large enough to hold all the members. Structure elements are of same size.\n\nA union contains one of the named members at a given time and is large enough to hold the largest member. Union element can be of different sizes.");
        faqsList.put("What are the differences between structures and union?", faq39);

        //question 40
        List<String> faq40 = new ArrayList<>();
        faq40.add("Union is a collection of heterogeneous data type but it uses efficient memory utilization technique by allocating enough memory to hold the largest member. Here a single area of memory contains values of different types at different time. A union can never be initialized.");
        faqsList.put("What is a union?", faq40);

        //question 41
        List<String> faq41 = new ArrayList<>();
        faq41.add("Structure constitutes a super data type which represents several different data types in a single unit. A structure can be initialized if it is static or global.");
        faqsList.put("What is a structure?", faq41);

        //question 42
        List<String> faq42 = new ArrayList<>();
        faq42.add("Keywords are those words of C which have predefined meaning assigned by the C language.\nThey form a part of the database required by the C compiler.");
        faqsList.put("what is a keyword?", faq42);

        //question 43
        List<String> faq43 = new ArrayList<>();
        faq43.add("Global Variables are those, which are required to be acccessed by all the functions defined after their declaration. So, the variables declared before the main() can be acccessed by all the functions, which follow their declaration.");
        faqsList.put("what is global variables?", faq43);

        //question 44
        List<String> faq44 = new ArrayList<>();
        // There are five rules, one per line. The 32 in the text is content only; nothing here
        // enforces it as a limit.
        faq44.add("The first character must be an alphabet or underscore (_)\n" +
                "Digits may be included in the variable\n" +
                "The maximum number of characters in a word are 32 (It may vary depending upon\n" +
                "the platform)\n" +
                "No other special characters are allowed.");
        faqsList.put("what are the rules for the identifier?", faq44);

        //question 45
        List<String> faq45 = new ArrayList<>();
        faq45.add("An identifier is used to identify and store some value. If the value" +
                " of the identifier is changed during the execution of the program," +
                " then the identifier is known as variable.");
        faqsList.put("what is variable?", faq45);

        //question 46
        List<String> faq46 = new ArrayList<>();
        faq46.add("A constant is a value that does not change during the program execution." +
                " A constant" +
                " used in C does not occupy memory.");
        // This key and the one at question 60 differ only in the case of the first letter. HashMap
        // treats them as two keys and keeps both answers, so a lookup with each capitalisation
        // reaches a different answer.
        faqsList.put("what is a constant?", faq46);

        //question 47
        List<String> faq47 = new ArrayList<>();
        faq47.add("A function is a set of statements to perform a specific task.");
        faqsList.put("what is a function?", faq47);

        //question 48
        List<String> faq48 = new ArrayList<>();
        faq48.add("A string is a sequence of characters ending with NUL." +
                " It can be treated" +
                " as a one–dimensional array of characters terminated by a NUL character.");
        faqsList.put("what is a string?", faq48);

        //question 49
        List<String> faq49 = new ArrayList<>();
        faq49.add("1. Constants\n" +
                "2. Identifiers\n" +
                "3. Keywords\n" +
                "4. Operators\n" +
                "5. Special symbols\n" +
                "6. Strings");
        faqsList.put("List the different types of C tokens?", faq49);

        //question 50
        List<String> faq50 = new ArrayList<>();
        faq50.add("The smallest individual units of a C program are known as tokens.");
        faqsList.put("Define what is C token?", faq50);

        //question 51
        List<String> faq51 = new ArrayList<>();
        faq51.add("Header files provide the definitions and declarations for the library functions." +
                " Thus," +
                " each header file contains the library functions along " +
                "with the necessary definitions and declarations. For example, " +
                "stdio.h, math.h, stdlib.h, string.h etc.");
        // Question 67 asks about header files under another key. The two answers are separate
        // lists and are not linked.
        faqsList.put("Define what is a header file?", faq51);

        //question 52
        List<String> faq52 = new ArrayList<>();
        faq52.add("Dennis Ritchie in 1972 developed a new language by inheriting the features of both BCPL " +
                "and B and adding additional features. He named the language as just C.");
        faqsList.put("Who invented C Language?", faq52);

        //question 53
        List<String> faq53 = new ArrayList<>();
        faq53.add("calloc() and malloc() are memory dynamic memory allocating functions. " +
                "The only difference between them is that calloc() will load all the assigned memory locations with value 0 but malloc() will not.");
        faqsList.put("Differentiate between calloc() and malloc()", faq53);

        //question 54
        List<String> faq54 = new ArrayList<>();
        faq54.add("Break Control statement is valid to be used inside a loop and Switch control statements.");
        faqsList.put("What are the valid places where the programmer can apply Break Control Statement?", faq54);

        //question 55
        List<String> faq55 = new ArrayList<>();
        faq55.add("The program will be compiled but will not be executed. To execute any C program, main() is required.");
        faqsList.put("Can a C program be compiled or executed in the absence of a main()?", faq55);

        //question 56
        List<String> faq56 = new ArrayList<>();
        faq56.add("A Preprocessor Directive is considered as a built-in predefined function or macro that acts as a directive to the compiler and it gets executed before the actual C Program is executed.");
        faqsList.put("What is Preprocessor?", faq56);

        //question 57
        List<String> faq57 = new ArrayList<>();
        faq57.add("The Symbol mentioned is called a Null Character. It is considered as the terminating character used in strings to notify the end of the string to the compiler.");
        // The key spells the character as a slash followed by a zero in plain text, and a lookup
        // must use that exact string.
        faqsList.put("What is /0 character?", faq57);

        //question 58
        List<String> faq58 = new ArrayList<>();
        faq58.add("Dynamic Memory Allocation is the process of allocating memory to the program and its variables in runtime.");
        faqsList.put("What is Dynamic Memory allocation?", faq58);

        //question 59
        List<String> faq59 = new ArrayList<>();
        faq59.add("American National Standards Institute.");
        faqsList.put("What is the full form of ANSI?", faq59);

        //question 60
        List<String> faq60 = new ArrayList<>();
        faq60.add("A value which cannot be modified is called so. Such variables are qualified with the keyword const.");
        faqsList.put("What is a constant?", faq60);

        //question 61
        List<String> faq61 = new ArrayList<>();
        faq61.add("Function calling itself is called as recursion.");
        faqsList.put("What is recursion?", faq61);

        //question 62
        List<String> faq62 = new ArrayList<>();
        faq62.add("A function’s definition prefixed with static keyword is called as a static function. You would make a function static if it should be called only within the same source code.");
        faqsList.put("What is a static function?", faq62);

        //question 63
        List<String> faq63 = new ArrayList<>();
        faq63.add("Scope of the variable can be defined as the part of the code area where the variables declared in the program can be accessed directly. In C, all identifiers are lexically (or statically) scoped. ");
        faqsList.put("What do you mean by the Scope of the variable? What is the scope of the variables in C?", faq63);

        //question 64
        List<String> faq64 = new ArrayList<>();
        // Seven numbered points follow the opening sentence. Each line ends with a space before
        // its \n, and that space is kept in the stored text.
        faq64.add("The function main( ) invokes other functions within it.It is the first function to be called when the program starts execution. \n" +
                "1. It is the starting function \n" +
                "2. It returns an int value to the environment that called the program \n" +
                "3. Recursive call is allowed for main( ) also. \n" +
                "4. It is a user-defined function \n" +
                "5. Program execution ends when the closing brace of the function main( ) is reached. \n" +
                "6. It has two arguments 1)argument count and 2) argument vector (represents strings passed). \n" +
                "7. Any user-defined name can also be used as parameters for main( ) instead of argc and argv");
        faqsList.put("What is the purpose of main() function ?", faq64);

        //question 65
        List<String> faq65 = new ArrayList<>();
        // The numbered disadvantages stay on the same line as the rest of the answer, because this
        // answer contains no \n.
        faq65.add("Macro is a Pre-processor. Major advantage of using the macro is to increase the speed of the execution of the program. Major disadvantage of the macros are: 1. No type checking is performed in macro. This may cause error. 2. A macro call may cause unexpected results.");
        faqsList.put("What are macros? What are its advantages and disadvantages?", faq65);

        //question 66
        List<String> faq66 = new ArrayList<>();
        faq66.add("Yes. C language instructions/commands/functions and everything used in C program are case sensitive.");
        faqsList.put("Is C language case sensitive?", faq66);

        //question 67
        List<String> faq67 = new ArrayList<>();
        faq67.add("Header file is a file that contains function declaration and macro definition for C in-built library functions.");
        faqsList.put("What is header file in C language?", faq67);

        //question 68
        List<String> faq68 = new ArrayList<>();
        faq68.add("Always, execution of a C program starts from main() function.");
        faqsList.put("Execution of a C program starts from which function?", faq68);

        //question 69
        List<String> faq69 = new ArrayList<>();
        // The answer covers both printf() and scanf(), with \n\n pairs placing empty lines between
        // the parts. Question 70 has its own printf() entry under a different key.
        faq69.add("printf() function is used to print the “character, string, float, integer, octal and hexadecimal values” onto the output screen.\n\nscanf() function is used to read character, string, numeric data from keyboard.\n\nit is defined in “stdio.h” header file.");
        faqsList.put("What is scanf()?", faq69);

        //question 70
        List<String> faq70 = new ArrayList<>();
        faq70.add("printf() is an inbuilt library function in C which is available in C library by default. \n" +
                "\nprintf() function is used to print the “character, string, float, integer, octal and hexadecimal values” onto the output screen.\n" +
                "\nit is defined in “stdio.h” header file.");
        faqsList.put("What is printf()?", faq70);

        //question 71
        List<String> faq71 = new ArrayList<>();
        faq71.add("Assembler is a program that converts assembly level language (low level language) into machine level language.\n" +
                "\nCompiler compiles entire C source code into machine code. Whereas, interpreters converts source code into intermediate code and then this intermediate code is executed line by line.");
        faqsList.put("What is the difference between assembler, compiler and interpreter?", faq71);

        //question 72
        List<String> faq72 = new ArrayList<>();
        faq72.add("Compiler is a program that converts human readable code into machine readable code. This process is called compilation.");
        faqsList.put("What is compiler?", faq72);

        //question 73
        List<String> faq73 = new ArrayList<>();
        faq73.add("C language has been developed using assembly level language.");
        faqsList.put("C language has been developed in which language?", faq73);

        //question 74
        List<String> faq74 = new ArrayList<>();
        faq74.add("Pointers are variables which stores the address of another variable.");
        faqsList.put("What is a pointer?", faq74);

        //question 75
        List<String> faq75 = new ArrayList<>();
        // The four category names sit on separate lines, with no newline after the last one.
        faq75.add("Basic Datatypes\n" +
                "Derived Datatypes\n" +
                "Enumerated Datatypes\n" +
                "Void Datatypes");
        faqsList.put("What are the basic Datatypes supported in C Programming Language?", faq75);

        //question 76
        List<String> faq76 = new ArrayList<>();
        faq76.add("C is one of the high level languages. It is a general purpose language, which means it can be used to write programs of any sort.");
        faqsList.put("Why C Language is used?", faq76);

        //question 77
        List<String> faq77 = new ArrayList<>();
        faq77.add("Static variables are the variables which retain their values between the function calls. They are initialized only once their scope is within the function in which they are defined.");
        faqsList.put("What does static variable mean?", faq77);

        //question 78
        List<String> faq78 = new ArrayList<>();
        faq78.add("C is a mid-level and procedural programming language. The Procedural programming language is also known as the structured programming language is a technique in which large programs are broken down into smaller modules, and each module uses structured code.");
        faqsList.put("What is C language?", faq78);


        // Returns the populated map directly, and the method keeps no reference to it. Each call's
        // result is therefore independent, and the caller may add, remove or edit entries without
        // affecting later calls.
        return faqsList;
    }
}
