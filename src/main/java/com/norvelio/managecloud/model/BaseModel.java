/*
 * Empty serializable parent that each top-level model here extends.
 */
package com.norvelio.managecloud.model;

import java.io.Serializable;

public class BaseModel implements Serializable {
}
