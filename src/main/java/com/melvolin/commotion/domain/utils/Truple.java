/*
 * A mutable holder for three values of independent types; create builds one with inferred type
 * arguments, and any field may be reassigned.
 */
package com.melvolin.commotion.domain.utils;

public class Truple<T1, T2, T3> {
    public T1 first;
    public T2 second;
    public T3 third;

    public static <T1, T2, T3> Truple<T1, T2, T3> create(T1 first, T2 second, T3 third) {
        return new Truple<>(first, second, third);
    }
    public Truple(T1 first, T2 second, T3 third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
