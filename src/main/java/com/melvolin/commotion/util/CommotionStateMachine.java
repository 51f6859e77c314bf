package com.melvolin.commotion.util;

/**
 * A state machine whose transitions are checked by isValidTransition. Each transition may run an
 * action, which gets the state being left; the new state is set once the action has returned.
 * Methods are synchronized because transitions can come from more than one thread.
 *
 * @param <S> Type of the states
 */
public abstract class CommotionStateMachine<S> {

    /**
     * Work done during a transition.
     */
    public interface Action<S> {
        void run(S previousState) throws Exception;
    }

    /**
     * Told the new state after each transition, on the thread that made it.
     */
    public interface StateChangeListener<S> {
        void onStateChanged(S state);
    }

    private S mState;
    private StateChangeListener<S> mStateChangeListener;

    protected abstract boolean isValidTransition(S from, S to);

    /**
     * Sets the first state without a transition check, running action at once on this thread.
     */
    protected synchronized void setInitialState(S state, Action<S> action) {
        runAction(action);
        mState = state;
    }

    public synchronized S getState() {
        return mState;
    }

    public synchronized boolean canMoveToState(S state) {
        return isValidTransition(mState, state);
    }

    public synchronized void setStateChangeListener(StateChangeListener<S> listener) {
        mStateChangeListener = listener;
    }

    public void moveToState(S state) throws IllegalStateException {
        moveToState(state, null);
    }

    /**
     * @throws IllegalStateException if the transition is not valid, or if action fails (the state
     *                               is then left unchanged)
     */
    public synchronized void moveToState(S state, Action<S> action) throws IllegalStateException {
        if (!isValidTransition(mState, state)) {
            throw new IllegalStateException("Invalid transition from " + mState + " to " + state);
        }
        runAction(action);
        mState = state;
        if (mStateChangeListener != null) {
            mStateChangeListener.onStateChanged(state);
        }
    }

    private void runAction(Action<S> action) {
        if (action == null) return;
        try {
            action.run(mState);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
