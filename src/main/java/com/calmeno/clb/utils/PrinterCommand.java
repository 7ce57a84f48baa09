package com.calmeno.clb.utils;

/**
 * 打印机当前的指令模式：ESC 票据模式，TSC 标签模式
 */
public enum PrinterCommand {
    ESC,
    TSC
}
