/*
 * The three stages a loaded resource moves through: in progress, done or failed.
 */
package com.melvolin.commotion.model;

public enum ResourceStatus {
  LOADING,
  SUCCESS,
  ERROR
}
