; Forty-five landmarks: the robot at p00 must reach the 12 keys at p43, across the 5x4 grid, so
; each of the 8 diagonals of places (at-robot p00, then p10 or p01, ...) is a landmark; then
; (arm-empty), needed to pick each key up, and for each of the 12 keys its place at p43, holding
; it and the goal (at k p00): 8 + 1 + 3 x 12 = 45.
(define (problem grid-19)
  (:domain easy_ipc_grid)
  (:objects p00 p10 p20 p30 p40 p01 p11 p21 p31 p41 p02 p12 p22 p32 p42 p03 p13 p23 p33 p43 - place
    k0 k1 k2 k3 k4 k5 k6 k7 k8 k9 k10 k11 - key)
  (:init (at-robot p00) (arm-empty) (at k0 p43) (at k1 p43) (at k2 p43) (at k3 p43) (at k4 p43)
    (at k5 p43) (at k6 p43) (at k7 p43) (at k8 p43) (at k9 p43) (at k10 p43) (at k11 p43)
    (conn p00 p10) (conn p00 p01) (conn p10 p20) (conn p10 p00) (conn p10 p11)
    (conn p20 p30) (conn p20 p10) (conn p20 p21) (conn p30 p40) (conn p30 p20)
    (conn p30 p31) (conn p40 p30) (conn p40 p41) (conn p01 p11) (conn p01 p02)
    (conn p01 p00) (conn p11 p21) (conn p11 p01) (conn p11 p12) (conn p11 p10)
    (conn p21 p31) (conn p21 p11) (conn p21 p22) (conn p21 p20) (conn p31 p41)
    (conn p31 p21) (conn p31 p32) (conn p31 p30) (conn p41 p31) (conn p41 p42)
    (conn p41 p40) (conn p02 p12) (conn p02 p03) (conn p02 p01) (conn p12 p22)
    (conn p12 p02) (conn p12 p13) (conn p12 p11) (conn p22 p32) (conn p22 p12)
    (conn p22 p23) (conn p22 p21) (conn p32 p42) (conn p32 p22) (conn p32 p33)
    (conn p32 p31) (conn p42 p32) (conn p42 p43) (conn p42 p41) (conn p03 p13)
    (conn p03 p02) (conn p13 p23) (conn p13 p03) (conn p13 p12) (conn p23 p33)
    (conn p23 p13) (conn p23 p22) (conn p33 p43) (conn p33 p23) (conn p33 p32)
    (conn p43 p33) (conn p43 p42))
  (:goal (and (at k0 p00) (at k1 p00) (at k2 p00) (at k3 p00) (at k4 p00) (at k5 p00)
    (at k6 p00) (at k7 p00) (at k8 p00) (at k9 p00) (at k10 p00) (at k11 p00))))

