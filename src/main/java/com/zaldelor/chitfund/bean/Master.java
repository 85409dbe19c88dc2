package com.zaldelor.chitfund.bean;

import java.io.Serializable;

/**
 * Base class for beans. It implements Serializable, so the state of every
 * subclass can be serialized.
 */
public class Master implements Serializable {
}
