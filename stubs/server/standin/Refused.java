package standin;

/** Part of the back-end server stand-in (see StandInServer). A request the stand-in turns down: answered as {"status":0,"errorMsg":message}. */
class Refused extends RuntimeException {

    Refused(String message) {
        super(message);
    }
}
