; Fifty-five landmarks: the robot at p00 must reach the 15 keys at p44, across the 5x5 grid, so
; each of the 9 diagonals of places (at-robot p00, then p10 or p01, ...) is a landmark; then
; (arm-empty), needed to pick each key up, and for each of the 15 keys its place at p44, holding
; it and the goal (at k p00): 9 + 1 + 3 x 15 = 55.
(define (problem grid-15)
  (:domain easy_ipc_grid)
  (:objects p00 p10 p20 p30 p40 p01 p11 p21 p31 p41 p02 p12 p22 p32 p42 p03 p13 p23 p33 p43 p04 p14 p24 p34 p44 - place
    k0 k1 k2 k3 k4 k5 k6 k7 k8 k9 k10 k11 k12 k13 k14 - key)
  (:init (at-robot p00) (arm-empty) (at k0 p44) (at k1 p44) (at k2 p44) (at k3 p44) (at k4 p44)
    (at k5 p44) (at k6 p44) (at k7 p44) (at k8 p44) (at k9 p44) (at k10 p44) (at k11 p44)
    (at k12 p44) (at k13 p44) (at k14 p44)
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
    (conn p03 p04) (conn p03 p02) (conn p13 p23) (conn p13 p03) (conn p13 p14)
    (conn p13 p12) (conn p23 p33) (conn p23 p13) (conn p23 p24) (conn p23 p22)
    (conn p33 p43) (conn p33 p23) (conn p33 p34) (conn p33 p32) (conn p43 p33)
    (conn p43 p44) (conn p43 p42) (conn p04 p14) (conn p04 p03) (conn p14 p24)
    (conn p14 p04) (conn p14 p13) (conn p24 p34) (conn p24 p14) (conn p24 p23)
    (conn p34 p44) (conn p34 p24) (conn p34 p33) (conn p44 p34) (conn p44 p43))
  (:goal (and (at k0 p00) (at k1 p00) (at k2 p00) (at k3 p00) (at k4 p00) (at k5 p00)
    (at k6 p00) (at k7 p00) (at k8 p00) (at k9 p00) (at k10 p00) (at k11 p00) (at k12 p00)
    (at k13 p00) (at k14 p00))))

