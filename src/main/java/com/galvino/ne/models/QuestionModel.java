/*
 * Holds a question record of three String fields, id, question and answer, with a getter and a
 * setter for each. Every method reads the static $change and forwards the call by signature string
 * when an IncrementalChange is installed; otherwise it touches the field directly. access$super,
 * initDispatch, the package-private Object[] constructor and rethrow$ give swapped-in code paths
 * back to Object's methods and to init.
 */
package com.galvino.ne.models;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class QuestionModel {
    /**
     * Shared by all instances and volatile, so a change installed on one thread is seen by every
     * later call; null means each method runs its own body.
     */
    public static transient volatile IncrementalChange $change;
    private String answer;
    private String id;
    private String question;
    public static final long serialVersionUID = 0L;

    /**
     * Arguments go to init in field order id, question, answer, and null values are stored as
     * null.
     */
    public QuestionModel(String id, String question, String answer) {
        init(id, question, answer);
    }

    public String getId() {
        IncrementalChange incrementalChange = $change;
        // With a change installed, only this instance is passed and the result is cast to String;
        // otherwise the stored id is returned as is.
        return incrementalChange != null ? (String) incrementalChange._access$dispatch("getId.()Ljava/lang/String;", new Object[]{this}) : this.id;
    }

    public void setId(String id) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("setId.(Ljava/lang/String;)V", new Object[]{this, id});
        } else {
            this.id = id;
        }
    }

    public String getQuestion() {
        IncrementalChange incrementalChange = $change;
        return incrementalChange != null ? (String) incrementalChange._access$dispatch("getQuestion.()Ljava/lang/String;", new Object[]{this}) : this.question;
    }

    public void setQuestion(String question) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // The dispatcher receives {this, question}, and the field is written only by the
            // swapped-in code.
            incrementalChange._access$dispatch("setQuestion.(Ljava/lang/String;)V", new Object[]{this, question});
        } else {
            this.question = question;
        }
    }

    public String getAnswer() {
        IncrementalChange incrementalChange = $change;
        return incrementalChange != null ? (String) incrementalChange._access$dispatch("getAnswer.()Ljava/lang/String;", new Object[]{this}) : this.answer;
    }

    public void setAnswer(String answer) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("setAnswer.(Ljava/lang/String;)V", new Object[]{this, answer});
        } else {
            this.answer = answer;
        }
    }

    // Lets hot-swapped code reach the Object methods of this class.
    public static Object access$super(QuestionModel questionModel, String signature, Object... args) {
        try {
            Object result;
            // The case is chosen by the signature's hashCode; void helpers yield null and
            // primitive results are boxed before returning.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = questionModel.super$toString();
                    break;
                case -1554832987:
                    questionModel.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // Any Number works as the timeout, since it is narrowed with longValue.
                    questionModel.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = questionModel.super$getClass();
                    break;
                case 1403628309: {
                    int hashCode = questionModel.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = questionModel.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = questionModel.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/galvino/ne/models/QuestionModel"));
            }
            return result;
        } catch (Throwable throwable) {
            // Checked exceptions from finalize, wait or clone leave unwrapped through rethrow$,
            // which always throws.
            throw rethrow$(throwable);
        }
    }

    // Runs the constructor body, or the hot-swapped one when a change is installed.
    private void init(String id, String question, String answer) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // init$args gets a null instance placeholder, the three arguments and an empty array.
            // Element 0 of its result is the argument array used later for init$body.
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/galvino/ne/models/QuestionModel;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, id, question, answer, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            initDispatch(initArgs, null);
            // The placeholder is replaced with this only after initDispatch has run, so init$body
            // operates on the constructed object.
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/galvino/ne/models/QuestionModel;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;[Ljava/lang/Object;)V", bodyArgs);
            return;
        }
        this.id = id;
        this.question = question;
        this.answer = answer;
    }

    private void initDispatch(Object[] args, InstantReloadException instantReloadException) {
        // args[1] holds the signature, and args[2] to args[4] hold id, question and answer.
        String signature = (String) args[1];
        switch (signature.hashCode()) {
            case -1968665286:
                break;
            case -805394572:
                // Passes the three values back into init in constructor order.
                init((String) args[2], (String) args[3], (String) args[4]);
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/galvino/ne/models/QuestionModel"));
        }
    }

    /**
     * Field setup depends on the signature in args[1], which initDispatch reads.
     */
    QuestionModel(Object[] args, InstantReloadException instantReloadException) {
        initDispatch(args, instantReloadException);
    }

    /**
     * Casting to the type parameter T lets a checked Throwable be thrown without being declared at
     * the call site.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    /**
     * Because this class does not implement Cloneable, Object.clone throws
     * CloneNotSupportedException.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
