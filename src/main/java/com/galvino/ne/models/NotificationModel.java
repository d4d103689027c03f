/*
 * Holds one notification record as thirteen String fields, each with a getter and a setter, filled
 * by the constructor through init. Every accessor and init first read the static $change field.
 * When it is non-null, the call is forwarded to that IncrementalChange with a method-signature
 * string and an argument array; otherwise the field is read or written directly. access$super,
 * initDispatch and the package-private Object[] constructor give swapped-in code a way back into
 * Object's methods and into init. rethrow$ lets checked exceptions leave those paths unwrapped.
 */
package com.galvino.ne.models;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class NotificationModel {
    /**
     * Static and volatile, so one installed IncrementalChange applies to every instance and each
     * thread sees the latest value; while it is null, every method runs its own body.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * All fields are plain Strings, including read and sentState, stored exactly as given with no
     * parsing or validation, so a null argument stays null.
     */
    private String actionId;
    private String actionType;
    private String id;
    private String message;
    private String post;
    private String read;
    private String regDate;
    private String sentState;
    public static final long serialVersionUID = 0L;
    private String subAction;
    private String userId;
    private String userIdId;
    private String userImage;
    private String userName;

    /**
     * Arguments reach init in this order, which differs from the field declaration order; for
     * example the seventh argument lands in regDate and the last in read.
     */
    public NotificationModel(String id, String userId, String actionType, String actionId, String subAction, String message, String regDate, String sentState, String userName, String userImage, String userIdId, String post, String read) {
        init(id, userId, actionType, actionId, subAction, message, regDate, sentState, userName, userImage, userIdId, post, read);
    }

    public String getId() {
        // $change is copied into a local so the null check and the dispatch use the same value
        // even if another thread replaces the field in between.
        IncrementalChange incrementalChange = $change;
        // With a change installed, the dispatcher gets this instance as its only argument and its
        // Object result is cast to String; otherwise the stored field is returned, possibly null.
        return incrementalChange != null ? (String) incrementalChange._access$dispatch("getId.()Ljava/lang/String;", new Object[]{this}) : this.id;
    }

    public void setId(String id) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // The dispatched form receives {this, id}, and the field is left for the swapped-in
            // code to set.
            incrementalChange._access$dispatch("setId.(Ljava/lang/String;)V", new Object[]{this, id});
        } else {
            this.id = id;
        }
    }

    public String getUserId() {
        IncrementalChange incrementalChange = $change;
        return incrementalChange != null ? (String) incrementalChange._access$dispatch("getUserId.()Ljava/lang/String;", new Object[]{this}) : this.userId;
    }

    public void setUserId(String userId) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("setUserId.(Ljava/lang/String;)V", new Object[]{this, userId});
        } else {
            this.userId = userId;
        }
    }

    public String getActionType() {
        IncrementalChange incrementalChange = $change;
        return incrementalChange != null ? (String) incrementalChange._access$dispatch("getActionType.()Ljava/lang/String;", new Object[]{this}) : this.actionType;
    }

    public void setActionType(String actionType) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("setActionType.(Ljava/lang/String;)V", new Object[]{this, actionType});
        } else {
            this.actionType = actionType;
        }
    }

    public String getActionId() {
        IncrementalChange incrementalChange = $change;
        return incrementalChange != null ? (String) incrementalChange._access$dispatch("getActionId.()Ljava/lang/String;", new Object[]{this}) : this.actionId;
    }

    public void setActionId(String actionId) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("setActionId.(Ljava/lang/String;)V", new Object[]{this, actionId});
        } else {
            this.actionId = actionId;
        }
    }

    public String getMessage() {
        IncrementalChange incrementalChange = $change;
        return incrementalChange != null ? (String) incrementalChange._access$dispatch("getMessage.()Ljava/lang/String;", new Object[]{this}) : this.message;
    }

    public void setMessage(String message) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("setMessage.(Ljava/lang/String;)V", new Object[]{this, message});
        } else {
            this.message = message;
        }
    }

    public String getRegDate() {
        IncrementalChange incrementalChange = $change;
        // regDate is returned as the stored String; no date parsing or formatting happens here.
        return incrementalChange != null ? (String) incrementalChange._access$dispatch("getRegDate.()Ljava/lang/String;", new Object[]{this}) : this.regDate;
    }

    public void setRegDate(String regDate) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("setRegDate.(Ljava/lang/String;)V", new Object[]{this, regDate});
        } else {
            this.regDate = regDate;
        }
    }

    public String getSentState() {
        IncrementalChange incrementalChange = $change;
        return incrementalChange != null ? (String) incrementalChange._access$dispatch("getSentState.()Ljava/lang/String;", new Object[]{this}) : this.sentState;
    }

    public void setSentState(String sentState) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("setSentState.(Ljava/lang/String;)V", new Object[]{this, sentState});
        } else {
            this.sentState = sentState;
        }
    }

    public String getRead() {
        IncrementalChange incrementalChange = $change;
        // read is a String, not a boolean, so callers decide how to interpret its value.
        return incrementalChange != null ? (String) incrementalChange._access$dispatch("getRead.()Ljava/lang/String;", new Object[]{this}) : this.read;
    }

    public void setRead(String read) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("setRead.(Ljava/lang/String;)V", new Object[]{this, read});
        } else {
            this.read = read;
        }
    }

    public String getSubAction() {
        IncrementalChange incrementalChange = $change;
        return incrementalChange != null ? (String) incrementalChange._access$dispatch("getSubAction.()Ljava/lang/String;", new Object[]{this}) : this.subAction;
    }

    public void setSubAction(String subAction) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("setSubAction.(Ljava/lang/String;)V", new Object[]{this, subAction});
        } else {
            this.subAction = subAction;
        }
    }

    public String getUserName() {
        IncrementalChange incrementalChange = $change;
        return incrementalChange != null ? (String) incrementalChange._access$dispatch("getUserName.()Ljava/lang/String;", new Object[]{this}) : this.userName;
    }

    public void setUserName(String userName) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("setUserName.(Ljava/lang/String;)V", new Object[]{this, userName});
        } else {
            this.userName = userName;
        }
    }

    public String getUserImage() {
        IncrementalChange incrementalChange = $change;
        return incrementalChange != null ? (String) incrementalChange._access$dispatch("getUserImage.()Ljava/lang/String;", new Object[]{this}) : this.userImage;
    }

    public void setUserImage(String userImage) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("setUserImage.(Ljava/lang/String;)V", new Object[]{this, userImage});
        } else {
            this.userImage = userImage;
        }
    }

    public String getUserIdId() {
        IncrementalChange incrementalChange = $change;
        // userIdId is stored separately from userId, and the two are never compared or linked in
        // this class.
        return incrementalChange != null ? (String) incrementalChange._access$dispatch("getUserIdId.()Ljava/lang/String;", new Object[]{this}) : this.userIdId;
    }

    public void setUserIdId(String userIdId) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("setUserIdId.(Ljava/lang/String;)V", new Object[]{this, userIdId});
        } else {
            this.userIdId = userIdId;
        }
    }

    public String getPost() {
        IncrementalChange incrementalChange = $change;
        return incrementalChange != null ? (String) incrementalChange._access$dispatch("getPost.()Ljava/lang/String;", new Object[]{this}) : this.post;
    }

    public void setPost(String post) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("setPost.(Ljava/lang/String;)V", new Object[]{this, post});
        } else {
            this.post = post;
        }
    }

    // Lets hot-swapped code reach the Object methods of this class.
    public static Object access$super(NotificationModel notificationModel, String signature, Object... args) {
        try {
            Object result;
            // The signature's String.hashCode selects the case. Each case calls one private super$
            // helper, boxes primitive results and returns null for void ones. A signature whose
            // hash matches no case reaches default.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = notificationModel.super$toString();
                    break;
                case -1554832987:
                    notificationModel.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // args[0] may be any Number and is narrowed with longValue, so an Integer or a
                    // Long timeout both work.
                    notificationModel.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = notificationModel.super$getClass();
                    break;
                case 1403628309: {
                    int hashCode = notificationModel.super$hashCode();
                    // hashCode and equals results are boxed here so the method can return them as
                    // Object.
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = notificationModel.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = notificationModel.super$clone();
                    break;
                default:
                    // The message carries the signature, its hash and this class's internal name,
                    // so an unknown signature fails loudly instead of returning null.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/galvino/ne/models/NotificationModel"));
            }
            return result;
        } catch (Throwable throwable) {
            // Any Throwable from the helpers, including checked ones from finalize, wait or clone,
            // is rethrown unchanged by rethrow$. The throw keyword lets this line count as an
            // exit, since rethrow$ is declared to return RuntimeException but always throws.
            throw rethrow$(throwable);
        }
    }

    // Runs the constructor body, or the hot-swapped one when a change is installed.
    private void init(String id, String userId, String actionType, String actionId, String subAction, String message, String regDate, String sentState, String userName, String userImage, String userIdId, String post, String read) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // init$args receives a null placeholder for the instance, the thirteen arguments and
            // an empty Object array. It returns an Object[] whose element 0 is the argument array
            // for init$body; the whole array then goes to initDispatch.
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/galvino/ne/models/NotificationModel;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, id, userId, actionType, actionId, subAction, message, regDate, sentState, userName, userImage, userIdId, post, read, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            // initDispatch runs before bodyArgs[0] is set, so the path it selects finishes first.
            // Then this replaces the placeholder so that init$body works on the real object.
            initDispatch(initArgs, null);
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/galvino/ne/models/NotificationModel;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;[Ljava/lang/Object;)V", bodyArgs);
            // Returning here skips the direct assignments below, leaving field values entirely to
            // the swapped-in body.
            return;
        }
        // With no change installed, each parameter is copied straight into the field of the same
        // name, with no checks.
        this.id = id;
        this.userId = userId;
        this.actionType = actionType;
        this.actionId = actionId;
        this.subAction = subAction;
        this.message = message;
        this.regDate = regDate;
        this.sentState = sentState;
        this.userName = userName;
        this.userImage = userImage;
        this.userIdId = userIdId;
        this.post = post;
        this.read = read;
    }

    private void initDispatch(Object[] args, InstantReloadException instantReloadException) {
        // args[1] must be a String signature, and args[2] through args[14] are the init arguments
        // in constructor order.
        String signature = (String) args[1];
        switch (signature.hashCode()) {
            // One case returns without touching any field; the other passes elements 2 to 14 back
            // into init.
            case -1968665286:
                break;
            case 741651379:
                init((String) args[2], (String) args[3], (String) args[4], (String) args[5], (String) args[6], (String) args[7], (String) args[8], (String) args[9], (String) args[10], (String) args[11], (String) args[12], (String) args[13], (String) args[14]);
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/galvino/ne/models/NotificationModel"));
        }
    }

    /**
     * Does no field work of its own; whatever the signature in args[1] selects through
     * initDispatch decides what runs.
     */
    NotificationModel(Object[] args, InstantReloadException instantReloadException) {
        initDispatch(args, instantReloadException);
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a throws clause at the
     * call site. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the superclass method directly, which gives access$super a named
     * private target for every signature it handles.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    /**
     * As with Object.wait, the caller must hold this object's monitor or an
     * IllegalMonitorStateException is thrown.
     */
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
     * Object.clone throws CloneNotSupportedException for a class that does not implement
     * Cloneable, as here; access$super passes it on through rethrow$.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
